/*
 * Robolectric tests for the speedometer, compass, world clock, nearby places grid and street view
 * launcher. Each test drives a screen through what it reads from the host: GPS fixes, sensor
 * events, the default time zone and installed apps. It then checks the views, the started
 * activities and the logged events. setUp resets shared static state first, and fix() and
 * assertShowsNow wrap the timing that some checks need.
 */
package com.meltarex.livemapapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltarex.livemapapp.locservices.NearByLocActivity
import com.meltarex.livemapapp.locservices.ShowStreetViewActivity
import com.meltarex.livemapapp.locservices.adapter.TimeZoneAdapter
import com.meltarex.livemapapp.slider.GlobalTime_Activity
import com.meltarex.livemapapp.slider.SpeedometerActivity
import com.meltarex.livemapapp.tools.CompassActivity
import `in`.zalbelor.kdgaugeview.KdGaugeView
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun TextView.str() = text.toString()

    /** Asserts the screen shows a zone's "hh:mm a" time now (read between two clock readings, to span a minute change). */
    private fun assertShowsNow(zone: String, prefix: String = "", read: () -> String) {
        val fmt = SimpleDateFormat("hh:mm a").apply { timeZone = TimeZone.getTimeZone(zone) }
        val before = fmt.format(Date())
        val shown = read()
        // Either reading passes: with 09:59 AM before and 10:00 AM after, a screen read during the
        // change may show either, and the failure message gives the shown text.
        assertTrue(shown, shown == prefix + before || shown == prefix + fmt.format(Date()))
    }

    /** A GPS fix after the listener's 100 ms minimum interval. */
    private fun fix(lat: Double, speed: Float) {
        // Moves the looper clock 200 ms, so this fix comes after the 100 ms interval since the
        // last one and is not dropped.
        TestSupport.idle(200)
        TestSupport.deviceFix(lat, 10.0, speed)
        TestSupport.idle()
    }

    @Test
    fun speedometerShowsReadingsOnlyWhileStarted() {
        // Granted before setup, since the activity is later expected among the GPS listeners.
        TestSupport.grantLocation()
        val controller = Robolectric.buildActivity(SpeedometerActivity::class.java).setup()
        val a = controller.get()
        val speed = a.findViewById<TextView>(R.id.speed_text)
        val max = a.findViewById<TextView>(R.id.max_text)
        val avg = a.findViewById<TextView>(R.id.avg_text)
        val distance = a.findViewById<TextView>(R.id.tv_distance)
        val gauge = a.findViewById<KdGaugeView>(R.id.sp_metter)
        val button = a.findViewById<TextView>(R.id.start_stop)

        fix(45.0, 20f)
        // A fix that comes before Start is pressed leaves the reading at 0.0.
        assertEquals("0.0", speed.str())

        button.performClick()
        assertEquals("Pause", button.str())
        fix(45.0, 10f)
        // 10 m/s shows as 10 × 3.6 = 36.0 km/h. The max has two decimals, and the distance is 0
        // with only one fix since start.
        assertEquals(listOf("36.0", "36.00", "36.0", "0"), listOf(speed, max, avg, distance).map { it.str() })
        assertEquals(36f, gauge.getSpeed(), 0.01f)

        // A slower fix 0.1° further north (11.11 km = 6.001 nmi): the max stays, the average spans both fixes,
        // the distance counts from the first fix.
        fix(45.1, 5f)
        // 5 m/s × 3.6 = 18.0 km/h, and the average is (36 + 18) / 2 = 27.0.
        assertEquals(listOf("18.0", "36.00", "27.0"), listOf(speed, max, avg).map { it.str() })
        assertEquals("6.001", distance.str())

        button.performClick()
        assertEquals("Start", button.str())
        // While paused, a 30 m/s fix a further 0.1° north changes no reading, the gauge included.
        fix(45.2, 30f)
        assertEquals(listOf("18.0", "36.00", "6.001"), listOf(speed, max, distance).map { it.str() })
        assertEquals(18f, gauge.getSpeed(), 0.01f)

        // Leaving the screen stops the GPS updates.
        val lm = TestSupport.app.getSystemService(LocationManager::class.java)
        assertTrue(a in shadowOf(lm).locationUpdateListeners)
        controller.destroy()
        assertFalse(a in shadowOf(lm).locationUpdateListeners)
    }

    @Test
    fun compassTurnsToTheHeading() {
        val sm = TestSupport.app.getSystemService(SensorManager::class.java)
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Both sensors are added before setup, so they exist when the activity looks for them.
        shadowOf(sm).addSensor(accel)
        shadowOf(sm).addSensor(magnet)
        val controller = Robolectric.buildActivity(CompassActivity::class.java).setup()
        val a = controller.get()
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build())

        // Device lying flat, its top pointing at the heading: north lies at -heading from the top.
        for ((heading, degrees, dir) in listOf(Triple(0.0, "0°", "N"), Triple(90.0, "90°", "E"), Triple(350.0, "350°", "N"))) {
            val r = Math.toRadians(heading)
            // A 30 µT horizontal field turned by the heading. Heading 0 gives (0, 30), along the
            // device's top. Heading 90 gives (-30, 0), so north lies to the left and the top
            // points east.
            val field = floatArrayOf((-30 * sin(r)).toFloat(), (30 * cos(r)).toFloat(), -40f)
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, field).build())
            // Whole degrees with a ° sign; 350° still counts as N.
            assertEquals(degrees, a.findViewById<TextView>(R.id.txt_azimuth).str())
            assertEquals(dir, a.findViewById<TextView>(R.id.tv_direction).str())
            // The rotation is expected at exactly -heading, so 350 gives -350, not +10, within
            // 0.5°.
            assertEquals(-heading.toFloat(), a.findViewById<View>(R.id.img_compass).rotation, 0.5f)
        }

        controller.pause()
        // Pausing alone unregisters the activity from the sensors.
        assertFalse(shadowOf(sm).hasListener(a))
    }

    @Test
    fun worldClockListsEveryZoneAndSearches() {
        // The default zone is JVM-wide, so it is saved here and restored in finally; otherwise it
        // would leak into later tests.
        val original = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            val controller = Robolectric.buildActivity(GlobalTime_Activity::class.java).setup()
            val a = controller.get()
            val header = a.findViewById<TextView>(R.id.tv_counname)
            val list = a.findViewById<RecyclerView>(R.id.rcv_timeszones)
            val ids = TimeZone.getAvailableIDs()
            // One row per zone id the JVM knows.
            assertEquals(ids.size, list.adapter!!.itemCount)
            var redraws = 0
            // Counts whole-list change notifications, to show that the clock's ticks refresh the
            // list.
            list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { redraws++ }
            })

            assertShowsNow("UTC", "Current Location\n") { TestSupport.idle(20); header.str() }
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            // After a second of looper time the header follows the new default zone, so each tick
            // reads the default zone afresh.
            assertShowsNow("Asia/Kolkata", "Current Location\n") { TestSupport.idle(1000); header.str() }
            assertTrue(redraws > 0)

            val clock = a.findViewById<View>(R.id.analogClock2)
            val search = shadowOf(a).optionsMenu.findItem(R.id.app_bar_search).actionView as SearchView
            assertShowsNow("Asia/Kolkata") {
                // KOLK matches Asia/Kolkata regardless of case and leaves one row.
                search.setQuery("KOLK", false)
                TestSupport.idle()
                list.getChildAt(0).findViewById<TextView>(R.id.timezone_time).str()
            }
            assertEquals(View.GONE, clock.visibility)
            assertEquals(1, list.adapter!!.itemCount)
            assertEquals("Asia", list.getChildAt(0).findViewById<TextView>(R.id.timezone_name).str())
            // The zone id is shown split at the slash, into a name and a sub-name.
            assertEquals("Kolkata", list.getChildAt(0).findViewById<TextView>(R.id.timezone_namesub).str())

            search.setQuery("", false)
            // Clearing the query brings back the analog clock and every zone.
            assertEquals(View.VISIBLE, clock.visibility)
            assertEquals(ids.size, list.adapter!!.itemCount)

            // Once the screen is closed its clock stops ticking.
            controller.destroy()
            // Overwritten after destroy: if a tick still ran, 2 s of looper time would replace
            // this text.
            header.text = "closed"
            TestSupport.idle(2000)
            assertEquals("closed", header.str())

            // A zone's offset from the device's zone, as hours:minutes.
            val diff = TextView(TestSupport.app)
            // The default is still Asia/Kolkata, UTC+5:30, so UTC is 5:30 behind: -5:30.
            TimeZoneAdapter.timediff("UTC", diff)
            assertEquals("-5:30", diff.str())
            // Kathmandu is UTC+5:45, 15 minutes ahead of Kolkata: 0:15.
            TimeZoneAdapter.timediff("Asia/Kathmandu", diff)
            assertEquals("0:15", diff.str())
        } finally {
            TimeZone.setDefault(original)
        }
    }

    @Test
    fun nearbyCafeOpensGoogleMapsSearch() {
        val a = Robolectric.buildActivity(NearByLocActivity::class.java).setup().get()
        val grid = a.findViewById<RecyclerView>(R.id.rcv_nearby)
        // Runs posted work so the grid's rows are laid out before view holders are looked up.
        TestSupport.idle()
        assertEquals(24, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val cafe = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Cafe", cafe.findViewById<TextView>(R.id.tvName).str())

        cafe.performClick()
        // With no app that can take the intent, the click starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)

        TestSupport.installApp("com.google.android.apps.maps")
        // The http/geo filter from installApp now lets Maps resolve the intent.
        cafe.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // A geo search by name: position 0,0 with q set to the place's name.
        assertEquals(Uri.parse("geo:0,0?q=Cafe"), intent.data)
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun streetViewHandsTheSpotToGoogleMaps() {
        // The position is passed as strings under lat and lan, the keys the screen reads.
        val start = Intent(TestSupport.app, ShowStreetViewActivity::class.java).putExtra("lat", "48.85").putExtra("lan", "2.29")

        val stays = Robolectric.buildActivity(ShowStreetViewActivity::class.java, start).setup()
        assertNull(shadowOf(stays.get()).nextStartedActivity)
        // With no app for street view links, nothing starts and the screen stays open.
        assertFalse(stays.get().isFinishing)
        stays.destroy()
        // Closing the screen logs CloseEvent exactly once.
        assertEquals(listOf("CloseEvent"), FirebaseAnalytics.getLoggedEvents().filter { it == "CloseEvent" })

        // Google Maps, with its street view scheme.
        TestSupport.installApp("com.google.android.apps.maps")
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.apps.maps.MainActivity")
        // installApp's filters lack this scheme, so one is added to the same activity.
        shadowOf(TestSupport.app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("google.streetview")
        })
        val hands = Robolectric.buildActivity(ShowStreetViewActivity::class.java, start).setup().get()
        val intent = shadowOf(hands).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // cbll takes lat, then lan, separated by a comma.
        assertEquals("google.streetview:cbll=48.85,2.29", intent.dataString)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        // The screen closes once it has handed off.
        assertTrue(hands.isFinishing)
    }
}
