/*
 * Robolectric tests for the weather screen, its repository and the notification worker, run
 * against a local StubServer that setUp starts and tearDown stops. Fetched results land in the
 * shared WeatherDB, read here through dao, and on screen. Tests wait on background work with
 * waitFor, then advance the main looper for posted and delayed work. Setting the weather.base.url
 * property to a /missing/ path makes service calls fail, to check what stays stored and shown.
 */
package com.meltarex.livemapapp

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.meltarex.livemapapp.notification.NotifyWeather
import com.meltarex.livemapapp.standin.StubServer
import com.meltarex.livemapapp.weather.AQITable
import com.meltarex.livemapapp.weather.ApiInterface
import com.meltarex.livemapapp.weather.ApiRepository
import com.meltarex.livemapapp.weather.CurrentWeatherTable
import com.meltarex.livemapapp.weather.WeatherDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private lateinit var server: StubServer
    /**
     * Fetched on every use, since reset() drops the database and each test has a new application;
     * a stored value would keep an earlier test's database.
     */
    private val dao get() = WeatherDB.getDB(TestSupport.app).weatherDao()
    private val notifications get() = shadowOf(TestSupport.app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        TestSupport.reset()
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun WeatherActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openAtLondon(): WeatherActivity {
        TestSupport.grantLocation()
        TestSupport.deviceFix(51.5074, -0.1278)
        // Permission, fix and address are all in place before the screen is built, so its first
        // lookup names London.
        TestGeocoder.answer("London")
        return Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
    }

    private fun clickBack(a: WeatherActivity) = ArrayList<View>().also {
        // Finds the back control by its content description; single() fails unless exactly one
        // view matches.
        a.window.decorView.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single().performClick()

    private fun notifyWorker(): NotifyWeather {
        val executor = Executors.newSingleThreadExecutor()
        // Built by hand so that doWork can be called directly without WorkManager: no tags, run
        // attempt 0, and progress and foreground updates whose futures never complete.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
        )
        return NotifyWeather(TestSupport.app, params)
    }

    private fun Notification.texts() =
        extras.getCharSequence(Notification.EXTRA_TITLE).toString() to extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun showsWeatherForDeviceLocation() {
        val a = openAtLondon()
        // The request runs off the main thread, so the test polls until the flag is set and AQI
        // rows are stored.
        TestSupport.waitFor { MyApplication.weatherRequested && dao.getAQIDatafrmDB().isNotEmpty() }
        assertEquals("Swipe from top to refresh", ShadowToast.getTextOfLatestToast())
        val row = dao.getCurrentDatafrmDB().single()
        assertEquals("London", row.area)
        // Kelvin: 288.15 is 15 °C.
        assertEquals(288.15, row.temp, 0.001)
        assertEquals(24, dao.getHourlyDatafrmDB().size)
        assertEquals(listOf(55, 70, 45, 85, 35, 60, 80, 50), dao.getDailyDatafrmDB().map { it.dailyclouds }) // rain chance in %
        // AQI 2 is shown as Fair, while a stored 4 shows as Poor in the failing-service test.
        assertEquals(2, dao.getAQIDatafrmDB().single().aqi)

        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swiperefresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitFor { a.text(R.id.tv_weather_desc) == "broken clouds" }
        TestSupport.idle(1000)
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault())
        assertEquals("  15°c", a.text(R.id.tv_curr_temp))
        assertEquals("Feels Like 14", a.text(R.id.tv_feels_values))
        assertEquals("3.1", a.text(R.id.tv_uvindex_value))
        assertEquals("10.0Km", a.text(R.id.tv_visibility_value))
        assertEquals("10", a.text(R.id.tv_dew_value))
        assertEquals("72.0", a.text(R.id.tv_humidity_value))
        assertEquals("4.63", a.text(R.id.tv_wind_speed))
        // Sunrise and sunset are stored in seconds; × 1000 gives the milliseconds that Date takes.
        assertEquals(time.format(Date(row.currentsunrise * 1000)), a.text(R.id.tv_sunrise_time))
        assertEquals(time.format(Date(row.currentsunset * 1000)), a.text(R.id.tv_sunset_time))
        assertEquals("Fair", a.text(R.id.tv_airquality_index))
        assertEquals("London", a.text(R.id.tv_area))
        assertEquals(24, a.findViewById<RecyclerView>(R.id.hourlyrecview).adapter!!.itemCount)
        assertEquals(8, a.findViewById<RecyclerView>(R.id.dailyrecview).adapter!!.itemCount)
    }

    @Test
    fun requestPostsStoredWeatherToObservers() {
        // Built directly from the Retrofit service and the database, with no view model or screen.
        val repo = ApiRepository(RetrofitHelper().getRetrofitInstance().create(ApiInterface::class.java), WeatherDB.getDB(TestSupport.app))
        val seen = mutableListOf<String>()
        // observeForever needs no lifecycle owner, and all observers append to one list, so the
        // order is recorded.
        repo.currentWeatherLivedata.observeForever { seen += "current ${it.area}" }
        repo.hourlyLivedata.observeForever { seen += "hourly ${it.size}" }
        repo.dailyLivedata.observeForever { seen += "daily ${it.size}" }
        repo.aqiLivedata.observeForever { seen += "aqi ${it.single().aqi}" }
        // The request runs on an IO thread; the observers get the values only once idle runs the
        // main looper.
        runBlocking(Dispatchers.IO) { repo.sendApiRequest(51.5074, -0.1278, "London") }
        TestSupport.idle()
        assertEquals(listOf("current London", "hourly 24", "daily 8", "aqi 2"), seen)
    }

    @Test
    fun clockShowsLatestDataAndStopsWithScreen() {
        // Of this row, only the first value (the temp) and the area are read back by these tests.
        dao.insertCurrentData(CurrentWeatherTable(293.15, 0.0, 1.5, 40.0, 0, 292.15, 5.0, 8000.0, 1010.0, 280.15, 800, "01d", "clear sky", 0, 0, "Paris"))
        TestSupport.grantLocation()
        val screen = Robolectric.buildActivity(WeatherActivity::class.java).setup()
        val a = screen.get()
        // Each of two calls 500 ms apart starts the clock, and the first call's tick must not
        // bring back the older row.
        a.showCurrentData()
        TestSupport.idle(500)
        // 298.15 K is 25 °C.
        dao.insertCurrentData(dao.getCurrentDatafrmDB().single().copy(temp = 298.15))
        a.showCurrentData()
        TestSupport.idle(1600) // the first call's tick would be due again by now
        assertEquals("  25°c", a.text(R.id.tv_curr_temp))

        // After full teardown, the text is cleared; a tick still running would refill it within 2
        // s.
        screen.pause().stop().destroy()
        a.findViewById<TextView>(R.id.tv_datetime).text = ""
        TestSupport.idle(2000)
        assertEquals("", a.text(R.id.tv_datetime))
    }

    @Test
    fun backGoesHomeUnlessOpenedFromHome() {
        TestSupport.grantLocation()
        val a = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
        clickBack(a)
        // Without fromHome, back opens HomeActivity and finishes.
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)

        val intent = Intent(TestSupport.app, WeatherActivity::class.java).putExtra("fromHome", true)
        val fromHome = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
        clickBack(fromHome)
        // Opened from home, back only finishes.
        assertNull(shadowOf(fromHome).nextStartedActivity)
        assertTrue(fromHome.isFinishing)
    }

    @Test
    fun failingServiceKeepsStoredWeather() {
        dao.insertCurrentData(CurrentWeatherTable(293.15, 0.0, 1.5, 40.0, 0, 292.15, 5.0, 8000.0, 1010.0, 280.15, 800, "01d", "clear sky", 0, 0, "Paris"))
        dao.insertAQIData(AQITable(4, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
        // Points requests at a path the local server does not serve, so the calls fail.
        System.setProperty("weather.base.url", "http://127.0.0.1:${server.port()}/missing/")
        val a = openAtLondon()
        TestSupport.waitFor { a.text(R.id.tv_weather_desc) == "clear sky" }
        // Waits until all of the view model's coroutines have ended, so the failed request is over
        // before the checks.
        TestSupport.waitFor { a.apiViewModel.viewModelScope.coroutineContext[Job]!!.children.none() }
        TestSupport.idle(1000)
        assertFalse(MyApplication.weatherRequested)
        assertEquals(293.15, dao.getCurrentDatafrmDB().single().temp, 0.001)
        // The stored 293.15 K shows as 20 °C.
        assertEquals("  20°c", a.text(R.id.tv_curr_temp))
        assertEquals("Poor", a.text(R.id.tv_airquality_index))
    }

    @Test
    fun workerNotifiesCurrentWeather() {
        TinyDB(TestSupport.app).apply { putDouble("lat", 51.5074); putDouble("lon", -0.1278); putString("location", "London") }
        // doWork reports success at once; the fetch and the notification follow on other threads
        // and the main looper.
        assertEquals(ListenableWorker.Result.success(), notifyWorker().doWork())
        TestSupport.waitFor { dao.getCurrentDatafrmDB().isNotEmpty() }
        TestSupport.idle(2000)
        // The notification is delayed: there is none after 2 s of looper time and one after 3 s.
        assertTrue(notifications.isEmpty())
        TestSupport.idle(1000)
        val n = notifications.single()
        // The title holds the temperature and place, and the text holds the feels-like value.
        assertEquals("15°c London" to "Feels like:   14°c   See more", n.texts())
        val opened = shadowOf(n.contentIntent).savedIntent
        assertEquals(WeatherActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun workerFallsBackToGenericNotification() {
        // With no stored position, the worker posts the generic notification.
        notifyWorker().doWork()
        TestSupport.waitFor { notifications.isNotEmpty() }
        assertEquals("Weather now" to "Check your weather details", notifications.single().texts())

        // A stored position but a failing service: nothing stored after three seconds.
        TestSupport.app.getSystemService(NotificationManager::class.java).cancelAll()
        System.setProperty("weather.base.url", "http://127.0.0.1:${server.port()}/missing/")
        TinyDB(TestSupport.app).apply { putDouble("lat", 51.5074); putDouble("lon", -0.1278); putString("location", "London") }
        notifyWorker().doWork()
        // nextScheduledTaskTime stays 0 while nothing is scheduled.
        TestSupport.waitFor { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() > 0 } // its delayed read is queued
        TestSupport.idle(3000)
        // Still the generic text, since the failed fetch stored nothing.
        assertEquals("Weather now" to "Check your weather details", notifications.single().texts())
    }
}
