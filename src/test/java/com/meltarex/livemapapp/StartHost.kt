/*
 * Runs the app's launch path once under Robolectric and prints what the user would see, keeping
 * the StubServer up for the whole run and stopping it in finally even if a step throws.
 */
package com.meltarex.livemapapp

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.meltarex.livemapapp.standin.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The README's start command (not part of the test suite): launches the launcher activity with the
 * stand-in server up, lets the splash run its course, and prints where it lands and what that
 * screen shows. -Dstart.introDone=true starts as a user who has finished the intro.
 */
@RunWith(RobolectricTestRunner::class)
class StartHost {
    @Test
    fun start() {
        val server = StubServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // On a device the system creates the manifest's providers at start; Robolectric leaves it to the host.
            Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.meltarex.livemapapp.tedpermissionprovider")
            // Only the exact string true marks the intro as done; any other value, or none,
            // follows the first-run path.
            if (System.getProperty("start.introDone") == "true") TinyDB(app).putBoolean("introDone", true)
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            // Ten seconds of main-looper time let the splash's timers and callbacks run until it
            // starts the next screen.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            val next = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // A further second lets that screen's posted work settle before its text is read.
            ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
            println("Landed on: " + screen.javaClass.simpleName)
            printText(screen.window.decorView)
        } finally {
            server.stop()
        }
    }

    private fun printText(view: View) {
        // A view that is not shown, or has no visible rectangle, is skipped with its whole
        // subtree, so hidden or off-screen text is not printed.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // Line breaks are folded into spaces, so each text prints on one indented line.
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
