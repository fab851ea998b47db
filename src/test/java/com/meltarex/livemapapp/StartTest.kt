/*
 * Covers the launch flow. The splash forwards to the intro or to home depending on the introDone
 * flag in TinyDB, and the three-page intro sets that flag when finished. Each test resets shared
 * state first and advances the main looper by fixed amounts, so the timing of the splash's
 * hand-off is part of what is checked.
 */
package com.meltarex.livemapapp

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestSupport.reset()

    /** With no ad fill, the splash goes on by itself: to the intro first, to home once the intro is done. */
    @Test
    fun splashGoesToIntroThenHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With no ad fill, one second of looper time is enough for the splash to move on.
        TestSupport.idle(1000)
        assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // Setting introDone before a second splash switches its target to home.
        TinyDB(TestSupport.app).putBoolean("introDone", true)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idle(1000)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    /** Consent gathered without error but ads not allowed: no ad is asked for and the splash still goes on. */
    @Test
    fun splashGoesOnWithoutAdConsent() {
        UserMessagingPlatform.setCanRequestAdsForTest(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idle(1000)
        // Without ad consent the splash still waits: after one second nothing has started, but by
        // nine seconds in total it has moved to the intro.
        assertNull(shadowOf(splash).nextStartedActivity)
        TestSupport.idle(8000)
        assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** Next walks the three pages with one selected dot each; Finish on the last stores introDone and opens home. */
    @Test
    fun introPagesThroughToHome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.slideViewPager)
        val dots = intro.findViewById<LinearLayout>(R.id.dots)
        val next = intro.findViewById<Button>(R.id.nextButton)
        // A dot counts as selected when its drawable was created from dot_selected; the function
        // returns the indices of such dots.
        fun selectedDots() = (0 until dots.childCount).filter {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.dot_selected
        }

        assertEquals(3, dots.childCount)
        assertEquals(listOf(0), selectedDots())
        // Pages 1 and 2 are reached with Next, and the label reads Finish only on the last page.
        for (page in 1..2) {
            next.performClick()
            assertEquals(page, pager.currentItem)
            assertEquals(3, dots.childCount)
            assertEquals(listOf(page), selectedDots())
            assertEquals(if (page == 2) "Finish" else "Next", next.text.toString())
        }
        // Paging alone starts no screen.
        assertNull(shadowOf(intro).nextStartedActivity)

        next.performClick()
        assertTrue(TinyDB(intro).getBoolean("introDone"))
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
