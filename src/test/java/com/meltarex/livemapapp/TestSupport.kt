/*
 * Resets the app's static state before each test and drives Robolectric's shadows: location
 * permissions, GPS fixes, network state, resolvable apps and the main looper's clock. TestGeocoder
 * replaces the platform Geocoder through @Implements. Every instance answers from one static list,
 * which reset() empties and answer() fills. A test calls reset() first, then shapes the host, then
 * builds its activity. Results made on other threads are awaited with waitFor, and delayed
 * main-thread work is run with idle.
 */
package com.meltarex.livemapapp

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.meltarex.livemapapp.weather.WeatherDB
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Puts the host (Robolectric's platform shadows and the stand-ins' test switches) into the state a
 * test needs. Call reset() before each test: the stand-ins' switches and the app's per-process
 * objects are static.
 */
object TestSupport {
    /**
     * A getter rather than a stored value, because Robolectric gives each test a fresh
     * application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun reset() {
        // On a device the system creates the manifest's providers at start; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.meltarex.livemapapp.tedpermissionprovider")
        // Every test starts from these switches: ad loads get no fill, no privacy options form is
        // required, and ads may be requested.
        MobileAds.setTestFill(false)
        UserMessagingPlatform.setPrivacyOptionsRequiredForTest(false)
        UserMessagingPlatform.setCanRequestAdsForTest(true)
        // Drops events an earlier test logged, so a test that filters the log counts only its own.
        FirebaseAnalytics.getLoggedEvents().clear()
        // Tests wait for this flag to turn true or check that it stays false, so a leftover true
        // would mislead both.
        MyApplication.weatherRequested = false
        TestGeocoder.answers = emptyList()
        // One database per process: drop the one bound to an earlier test's application.
        WeatherDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // The view models' factory is a process-wide singleton holding the first test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** A fix from the device's GPS: stored as last known and handed to registered listeners. */
    fun deviceFix(lat: Double, lon: Double, speed: Float = 0f): Location {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            this.speed = speed
            accuracy = 5f
            // Both stamps are set to now; the platform counts a Location with either left at zero
            // as incomplete.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        val lm = app.getSystemService(LocationManager::class.java)
        // Listeners that asked for a minimum interval get the fix only if that much looper time
        // has passed since their last one.
        shadowOf(lm).simulateLocation(location)
        return location
    }

    fun network(connected: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // When connected, this installs a Wi-Fi network shown as connected; otherwise it clears
        // the active network, so getActiveNetworkInfo returns null.
        shadowOf(cm).setActiveNetworkInfo(
            if (connected) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    /** Makes an app's activity resolvable, e.g. Google Maps for its package. */
    fun installApp(packageName: String) {
        // The activity name is built from the package, and ToolsTest builds the same name to add
        // one more filter.
        val component = ComponentName(packageName, "$packageName.MainActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("geo")
            })
            // With no data scheme, this filter matches only view intents that carry no data.
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; with 0 it runs
     * only what is due now.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS)

    /** Runs the main looper until the condition holds, for work that ends on other threads. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // Real wall-clock deadline; at 20 ms a round, the default 10 s allows about 500 rounds.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
            // idle() does not move the looper clock, so delayed tasks stay queued; tests follow
            // with idle(millis) for those.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

/**
 * The platform geocoder, answering every lookup (by position or by name) with the addresses a test
 * gives; Robolectric's own geocoder shadow answers per instance, and the app makes a new Geocoder
 * for each lookup.
 */
@Implements(Geocoder::class)
class TestGeocoder {
    companion object {
        @JvmStatic
        var answers: List<Address> = emptyList()

        fun answer(vararg lines: String, lat: Double = 51.5, lon: Double = -0.12) {
            answers = lines.map {
                Address(Locale.US).apply { setAddressLine(0, it); latitude = lat; longitude = lon; locality = it }
            }
        }
    }

    /**
     * The position is ignored; this returns the first maxResults answers, e.g. one of two when
     * maxResults is 1.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        answers.take(maxResults)

    /**
     * Calls the listener at once, on the calling thread, with a copy of the list.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(answers.take(maxResults).toMutableList())

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = answers.take(maxResults)

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(answers.take(maxResults).toMutableList())
}
