/*
 * Exercises the home screen under Robolectric, with location and notification permissions granted
 * and the network up before every test. Each test builds HomeActivity through startHome and then
 * drives its views. Results are read from shadowOf's next started activity, the latest dialog or
 * toast, or the values TinyDB stored. Network and privacy flags are flipped through TestSupport
 * and the UserMessagingPlatform test setters between clicks, so the order of those calls is part
 * of each scenario.
 */
package com.meltarex.livemapapp

import android.Manifest
import android.content.ComponentName
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.android.ump.UserMessagingPlatform
import com.meltarex.livemapapp.locservices.CountriesActivity
import com.meltarex.livemapapp.locservices.MyLocationActivity
import com.meltarex.livemapapp.locservices.NearByLocActivity
import com.meltarex.livemapapp.locservices.TrafficLocatorActivity
import com.meltarex.livemapapp.popular.RouteFinderActivity
import com.meltarex.livemapapp.slider.GlobalTime_Activity
import com.meltarex.livemapapp.slider.SpeedometerActivity
import com.meltarex.livemapapp.tools.AreaMeasurementActivity
import com.meltarex.livemapapp.tools.CompassActivity
import com.meltarex.livemapapp.utils.Utilss
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun setUp() {
        TestSupport.reset()
        TestSupport.grantLocation()
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The network starts up; tests that check offline behaviour switch it off partway through.
        TestSupport.network(true)
    }

    /**
     * setup drives the activity through to resumed, and the extra idle lets work it posted run
     * before the test looks at it.
     */
    private fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { TestSupport.idle() }

    /** Every grid cell, in the list's order, opens its screen at once (no interstitial id, so no ad). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun gridOpensEachScreen() {
        val home = startHome()
        val grid = home.findViewById<RecyclerView>(R.id.rv_itmes)
        // Listed in the same order as Utilss.HomeItemList, so index i pairs each cell with the
        // screen it must open.
        val screens = listOf(
            RouteFinderActivity::class, MyLocationActivity::class, TrafficLocatorActivity::class,
            AreaMeasurementActivity::class, WeatherActivity::class, NearByLocActivity::class,
            SpeedometerActivity::class, CompassActivity::class, GlobalTime_Activity::class, CountriesActivity::class
        )
        // Ten items match the ten screens, so every cell is checked.
        assertEquals(10, grid.adapter!!.itemCount)
        Utilss.HomeItemList().forEachIndexed { i, item ->
            val cell = grid.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(item.title, cell.findViewById<TextView>(R.id.tvTitle).text.toString())
            cell.performClick()
            // nextStartedActivity pops the intent, so each loop turn sees only the start caused by
            // its own click.
            val started = shadowOf(home).nextStartedActivity
            // The title is passed as the assertion message, so a failure names the cell that went
            // wrong.
            assertEquals(item.title, screens[i].java.name, started.component!!.className)
            // Only the Weather cell is checked for the fromHome flag.
            if (item.title == "Weather") assertTrue(started.getBooleanExtra("fromHome", false))
        }
    }

    /** Go opens the route finder with the typed places; offline it shows the no-internet dialog instead. */
    @Test
    fun goOpensRouteOrNoInternetDialog() {
        val home = startHome()
        home.findViewById<EditText>(R.id.etSourceAddress).setText("Paris")
        home.findViewById<EditText>(R.id.etDestinationAddress).setText("Berlin")
        val go = home.findViewById<Button>(R.id.btnGoToGMap)
        go.performClick()
        val route = shadowOf(home).nextStartedActivity
        assertEquals(RouteFinderActivity::class.java.name, route.component!!.className)
        assertEquals("Paris", route.getStringExtra("source"))
        assertEquals("Berlin", route.getStringExtra("des"))

        TestSupport.network(false)
        go.performClick()
        // Offline, Go starts nothing and shows the no-internet dialog instead.
        assertNull(shadowOf(home).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Retrying while still offline keeps the dialog open and toasts; once the network is back,
        // the same button closes it.
        dialog.findViewById<Button>(R.id.btn_go).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        TestSupport.network(true)
        dialog.findViewById<Button>(R.id.btn_go).performClick()
        assertFalse(dialog.isShowing)

        TestSupport.network(false)
        go.performClick()
        val again = ShadowDialog.getLatestDialog()
        // The don't-show button also dismisses the dialog.
        again.findViewById<Button>(R.id.btn_dont_show).performClick()
        assertFalse(again.isShowing)
    }

    /** A device fix is geocoded into the source field and stored as location, lat and lon. */
    @Test
    fun deviceFixFillsSourceAddress() {
        // The geocoder answer and the device fix are both set before the screen starts, so the
        // first lookup already has its result.
        TestGeocoder.answer("10 Downing St, London", lat = 51.5034, lon = -0.1276)
        TestSupport.deviceFix(51.5034, -0.1276)
        val home = startHome()
        val source = home.findViewById<EditText>(R.id.etSourceAddress)
        // The address arrives asynchronously, so the test waits for it before reading storage.
        TestSupport.waitFor { source.text.toString() == "10 Downing St, London" }
        val db = TinyDB(home)
        assertEquals("10 Downing St, London", db.getString("location"))
        // Coordinates are compared within 1e-9, so they must round-trip through TinyDB essentially
        // unchanged.
        assertEquals(51.5034, db.getDouble("lat"), 1e-9)
        assertEquals(-0.1276, db.getDouble("lon"), 1e-9)
    }

    /** The menu button shows only when privacy options are required; its item opens the form, a form error shows as a toast. */
    @Test
    fun privacyMenuOpensForm() {
        // With the default privacy state, the menu button is hidden.
        assertEquals(View.GONE, startHome().findViewById<View>(R.id.iv_menu).visibility)

        // A new home is built after the flag is set; the first one is not reused.
        UserMessagingPlatform.setPrivacyOptionsRequiredForTest(true)
        val home = startHome()
        val menu = home.findViewById<View>(R.id.iv_menu)
        assertEquals(View.VISIBLE, menu.visibility)
        fun pickMenuItem() {
            menu.performClick()
            TestSupport.idle()
            // The popup's list is not in the activity's view tree, so the test searches every view
            // the window manager holds and takes the first ListView it finds.
            val list = Shadow.extract<ShadowWindowManagerImpl>(home.windowManager).views.firstNotNullOf { findList(it) }
            assertEquals("Privacy Settings", (list.getItemAtPosition(0) as MenuItem).title.toString())
            list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0))
            TestSupport.idle()
        }
        // While the form is required, picking the item raises no toast.
        pickMenuItem()
        assertNull(ShadowToast.getLatestToast())
        // When the requirement is turned off after the button was already shown, picking the item
        // surfaces the form's error as a toast.
        UserMessagingPlatform.setPrivacyOptionsRequiredForTest(false)
        pickMenuItem()
        assertEquals("Privacy options form is not required.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search that returns the first ListView found, or null when a leaf or a whole
     * group has none.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** The weather worker is enqueued on the first home start only, for a job service the manifest declares. */
    @Test
    fun weatherWorkerEnqueuedOnce() {
        // WorkManager is a per-process singleton: drop one bound to an earlier test's application.
        for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        fun works() = WorkManager.getInstance(TestSupport.app).getWorkInfosByTag("pakistanZindabad").get()

        startHome()
        // Enqueuing is asynchronous, so the test waits for the first start's work to appear.
        TestSupport.waitFor { works().size == 1 }
        startHome()
        // A second start still leaves exactly one work item with the tag, so a repeat start does
        // not add another.
        assertEquals(1, works().size)
        // On a device JobScheduler runs the periodic work only through a declared, guarded service.
        val jobService = ComponentName(TestSupport.app, SystemJobService::class.java)
        // getServiceInfo throws NameNotFoundException when the service is absent from the merged
        // manifest, and the service must also be guarded by BIND_JOB_SERVICE.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, TestSupport.app.packageManager.getServiceInfo(jobService, 0).permission)
    }
}
