/*
 * Drives the map screens (my location, route finder, place search, traffic and area measurement)
 * under Robolectric and reads results from the GoogleMap each screen draws on. mapOf idles, asks
 * the screen's SupportMapFragment for its map, and idles again so the callback has run; the
 * activity must already be set up. Device fixes, geocoder answers, permissions, network and
 * installed apps are arranged through TestSupport and TestGeocoder before or between steps. Checks
 * then read markers, polygons, camera position and map type, started intents and toasts.
 */
package com.meltarex.livemapapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.SphericalUtil
import com.meltarex.livemapapp.locservices.MyLocationActivity
import com.meltarex.livemapapp.locservices.TrafficLocatorActivity
import com.meltarex.livemapapp.locservices.adapter.PlacesAdapter
import com.meltarex.livemapapp.model.FamousPlaces
import com.meltarex.livemapapp.popular.RouteFinderActivity
import com.meltarex.livemapapp.popular.SearchPlacesActivity
import com.meltarex.livemapapp.tools.AreaMeasurementActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapScreensTest {
    @Before
    fun setUp() = TestSupport.reset()

    private fun mapOf(activity: FragmentActivity, id: Int = R.id.map): GoogleMap {
        TestSupport.idle()
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        TestSupport.idle()
        // The !! fails the test if the fragment has not delivered its map by the second idle.
        return map!!
    }

    /**
     * check fails when performClick returns false, meaning the view had no click listener to call.
     */
    private fun Activity.click(id: Int) = check(findViewById<android.view.View>(id).performClick())
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun myLocationMarksFixShowsAddressSwitchesMapTypeAndShares() {
        TestSupport.grantLocation()
        TestSupport.deviceFix(48.8584, 2.2945)
        // The answer is set before the screen starts, so the first address lookup for the fix
        // finds it.
        TestGeocoder.answer("Champ de Mars, Paris")
        val activity = Robolectric.buildActivity(MyLocationActivity::class.java).setup().get()
        val map = mapOf(activity)

        // single() also proves that only one marker was added.
        val marker = map.markers.single()
        assertEquals("User Location", marker.title)
        assertEquals(LatLng(48.8584, 2.2945), marker.position)
        assertEquals(LatLng(48.8584, 2.2945), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
        // The address is looked up separately from the marker, so the test waits for it.
        TestSupport.waitFor { activity.text(R.id.tvAddress) == "Champ de Mars, Paris" }
        TestSupport.deviceFix(48.8606, 2.3376)
        TestSupport.idle()
        assertEquals(LatLng(48.8606, 2.3376), map.cameraPosition.target) // updates go on after the first fix

        activity.click(R.id.ivTerrainMap)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        activity.click(R.id.ivHybridMap)
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType)
        activity.click(R.id.ivNormalMap)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)

        // Share wraps an ACTION_SEND in a chooser, and the text it sends is the address the screen
        // shows.
        activity.click(R.id.iv_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Champ de Mars, Paris", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Without permission the map still gets its controls; a grant given later turns on the location layer and fetches the fix. */
    @Test
    fun mapScreensWorkBeforeAndAfterPermissionIsGranted() {
        // Built without TestSupport.grantLocation, so the screen starts without location access.
        val myLocation = Robolectric.buildActivity(MyLocationActivity::class.java).setup().get()
        val map = mapOf(myLocation)
        myLocation.click(R.id.ivTerrainMap)
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.mapType)
        // Opening the screen logs mylocation_Event even without permission.
        assertTrue("mylocation_Event" in FirebaseAnalytics.getLoggedEvents())

        // The fix is set before the route and area screens start, so the camera check below can
        // tell whether the fix was used.
        TestSupport.deviceFix(48.8584, 2.2945)
        val route = Intent(TestSupport.app, RouteFinderActivity::class.java).putExtra("source", "").putExtra("des", "")
        for (activity in listOf(Robolectric.buildActivity(RouteFinderActivity::class.java, route).setup().get(),
                                Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup().get())) {
            val screenMap = mapOf(activity)
            // Before the grant, the camera is not on the fix.
            assertFalse(screenMap.cameraPosition.target == LatLng(48.8584, 2.2945))
            TestSupport.grantLocation()
            // The permission is granted first and the result is then delivered by hand with
            // request code 1, so the screen sees both the callback and a granted permission.
            activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
            TestSupport.idle()
            assertEquals(activity.javaClass.simpleName, LatLng(48.8584, 2.2945), screenMap.cameraPosition.target)
            // Permissions are revoked at the end of each turn, so the next screen also starts
            // without them.
            shadowOf(TestSupport.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /** An item built for the second layout is served as a place row. */
    @Test
    fun placesRowTypeFollowsTheItem() {
        // The item is built with the layout constant itself, and getItemViewType must return that
        // same constant for position 0.
        val adapter = PlacesAdapter(TestSupport.app, listOf(FamousPlaces(FamousPlaces.LayoutTwo)), null)
        assertEquals(FamousPlaces.LayoutTwo, adapter.getItemViewType(0))
    }

    @Test
    fun routeFinderFillsFieldsFromExtrasAndPickedPlaces() {
        TestSupport.grantLocation()
        // The source and des extras prefill the two fields.
        val intent = Intent(TestSupport.app, RouteFinderActivity::class.java).putExtra("source", "Paris").putExtra("des", "Lyon")
        val activity = Robolectric.buildActivity(RouteFinderActivity::class.java, intent).setup().get()
        mapOf(activity)
        assertEquals("Paris", activity.text(R.id.etSourceAddress))
        assertEquals("Lyon", activity.text(R.id.etDestinationAddress))

        // Each entry holds the field, the expected type extra, the result code and the place; the
        // mixed entries make the list List<Any>, hence the casts below.
        for ((field, type, code, place) in listOf(
            listOf(R.id.etSourceAddress, "source", 111, "Marseille"),
            listOf(R.id.etDestinationAddress, "destination", 222, "Nice"),
        )) {
            activity.click(field as Int)
            val search = shadowOf(activity).nextStartedActivity
            assertEquals(SearchPlacesActivity::class.java.name, search.component!!.className)
            assertEquals(type, search.getStringExtra("type"))
            // receiveResult delivers the result as if SearchPlacesActivity had finished with this
            // code, and the field takes the result extra.
            shadowOf(activity).receiveResult(search, code as Int, Intent().putExtra("result", place as String))
            assertEquals(place, activity.text(field))
        }
    }

    @Test
    fun routeFinderGoRequiresBothFieldsNetworkAndGoogleMaps() {
        TestSupport.grantLocation()
        val intent = Intent(TestSupport.app, RouteFinderActivity::class.java).putExtra("source", "").putExtra("des", "")
        val activity = Robolectric.buildActivity(RouteFinderActivity::class.java, intent).setup().get()
        mapOf(activity)
        val source = activity.findViewById<EditText>(R.id.etSourceAddress)
        val dest = activity.findViewById<EditText>(R.id.etDestinationAddress)

        activity.click(R.id.btnGoToGMap)
        // Source is validated first, and dest gets no error until source is filled.
        assertEquals("This field is required", source.error)
        assertNull(dest.error)
        source.setText("Main St & 5th")
        activity.click(R.id.btnGoToGMap)
        assertEquals("This field is required", dest.error)

        dest.setText("Hyde Park")
        TestSupport.network(true)
        activity.click(R.id.btnGoToGMap) // Google Maps not installed
        // Nothing is popped between the missing-app click and the null check below, so that check
        // also proves the missing-app click started nothing.
        TestSupport.installApp("com.google.android.apps.maps")
        TestSupport.network(false)
        activity.click(R.id.btnGoToGMap)
        assertNull(shadowOf(activity).nextStartedActivity)

        TestSupport.network(true)
        activity.click(R.id.btnGoToGMap)
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("com.google.android.apps.maps", directions.`package`)
        // Both addresses are percent-encoded, with %20 for spaces and %26 for &, so "Main St &
        // 5th" cannot split the query string.
        assertEquals("http://maps.google.com/maps?saddr=Main%20St%20%26%205th&daddr=Hyde%20Park&dirflg=d", directions.dataString)
    }

    @Test
    fun searchPlacesListsGeocoderMatchesAndReturnsThePickedOne() {
        // Both request types run in turn, each with a fresh activity, and each must finish with
        // its own result code: 111 for source and 222 for destination.
        for ((type, code) in listOf("source" to 111, "destination" to 222)) {
            // Two answers are set, so a query lists two rows.
            TestGeocoder.answer("Baker Street, London", "Baker Street, Marylebone")
            val intent = Intent(TestSupport.app, SearchPlacesActivity::class.java).putExtra("type", type)
            val activity = Robolectric.buildActivity(SearchPlacesActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.rvPlaceAddress)
            val input = activity.findViewById<EditText>(R.id.inputEditText)
            input.setText("Baker")
            TestSupport.waitFor { list.adapter!!.itemCount == 2 }
            // Clearing the text empties the list at once, with no wait needed.
            input.setText("")
            assertEquals(0, list.adapter!!.itemCount)
            input.setText("Baker St")
            TestSupport.waitFor { list.adapter!!.itemCount == 2 }
            // A manual measure and layout makes the RecyclerView create child views, so
            // getChildAt(1) is the second row.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(1)
            assertEquals("Baker Street, Marylebone", row.findViewById<TextView>(R.id.tvAddress).text.toString())

            row.performClick()
            assertEquals(code, shadowOf(activity).resultCode)
            assertEquals("Baker Street, Marylebone", shadowOf(activity).resultIntent.getStringExtra("result"))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun trafficMapShowsTrafficOnTheFixAndOpensRouteFinder() {
        TestSupport.grantLocation()
        TestSupport.deviceFix(40.7128, -74.006)
        val activity = Robolectric.buildActivity(TrafficLocatorActivity::class.java).setup().get()
        val map = mapOf(activity)
        val mapView = activity.supportFragmentManager.findFragmentById(R.id.map)!!.requireView()
        // The map must fill more than three quarters of relMap's height; for example, with relMap
        // at 1000 px the map needs over 750 px.
        assertTrue(mapView.height > activity.findViewById<android.view.View>(R.id.relMap).height * 3 / 4)
        assertTrue(map.isTrafficEnabled)
        assertEquals(LatLng(40.7128, -74.006), map.cameraPosition.target)

        activity.click(R.id.navigateRoute)
        assertEquals(RouteFinderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun areaGuideShowsUntilDontShowIsPicked() {
        // A first start in the default state shows the guide dialog.
        Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup()
        val guide = ShadowDialog.getLatestDialog()
        assertTrue(guide.isShowing)
        guide.findViewById<android.view.View>(R.id.btn_dont_show).performClick()
        assertFalse(guide.isShowing)

        Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup()
        // The second start opens no new dialog, so the latest dialog is still the one dismissed
        // above.
        assertTrue(ShadowDialog.getLatestDialog() === guide)
    }

    @Test
    fun areaTapsShowTheAreaInTheSelectedUnitWithUndoAndClear() {
        val activity = Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup().get()
        val map = mapOf(activity)
        val mapView = activity.findViewById<android.view.View>(R.id.map)
        val panel = activity.findViewById<android.view.View>(R.id.bottom)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.frame).visibility)
        // Map and panel both have height, and the panel starts at or below the map's bottom, so
        // neither covers the other.
        assertTrue(mapView.height > 0 && panel.height > 0 && panel.top >= mapView.bottom)
        // Values are compared within one part in a billion of the expected value; an expected 0.0
        // makes the tolerance zero, so the shown value must be exactly zero.
        fun assertShown(expected: Double) =
            assertEquals(expected, activity.text(R.id.line_length_textView).toDouble(), expected * 1e-9)
        // A square 0.01 degrees on each side at the equator, tapped corner by corner.
        val square = listOf(LatLng(0.0, 0.0), LatLng(0.0, 0.01), LatLng(0.01, 0.01), LatLng(0.01, 0.0))
        square.take(3).forEach { map.performMapClick(it) }
        assertShown(0.0) // the area is shown on every second tap only
        map.performMapClick(square[3])
        // computeArea gives square metres on the sphere, the same figure the screen shows at the
        // default unit.
        val area = SphericalUtil.computeArea(square)
        assertShown(area)
        // The polygon keeps the taps in tap order.
        assertEquals(square, map.polygons.single().points)

        val unit = activity.findViewById<Spinner>(R.id.unit)
        // Each pair is a spinner position and the factor applied to the square-metre area; for
        // example, position 2 shows the area times 0.000001, and position 0 with factor 1.0
        // returns to the plain figure.
        for ((position, factor) in listOf(2 to 0.000001, 3 to 0.000247105, 1 to 0.0000003861, 0 to 1.0)) {
            unit.setSelection(position); TestSupport.idle()
            assertShown(area * factor)
        }

        // Reset drops the last point and shows the area of what remains; two more resets leave one
        // point, and a fourth ends in the toast.
        activity.click(R.id.reset)
        assertShown(SphericalUtil.computeArea(square.take(3)))
        assertEquals(square.take(3), map.polygons.single().points)
        activity.click(R.id.reset)
        activity.click(R.id.reset)
        assertEquals(1, map.polygons.single().points.size)
        activity.click(R.id.reset)
        assertEquals("Not Polygon available", ShadowToast.getTextOfLatestToast())

        // Clear removes the points and the polygon and sets the shown area back to exactly zero.
        square.forEach { map.performMapClick(it) }
        activity.click(R.id.clear)
        assertShown(0.0)
        assertTrue(map.polygons.isEmpty())
    }

    @Test
    fun areaSearchMarksTheGeocodedPlaceOrToastsNotFound() {
        val activity = Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup().get()
        val map = mapOf(activity)
        TestGeocoder.answer("Hyde Park", lat = 51.507, lon = -0.165)
        activity.findViewById<EditText>(R.id.edt_search).setText("Hyde Park")
        activity.click(R.id.btn_srch)
        // The geocoder lookup is asynchronous, so the test waits for the marker.
        TestSupport.waitFor { map.markers.isNotEmpty() }
        assertEquals("Hyde Park", map.markers.single().title)
        assertEquals(LatLng(51.507, -0.165), map.cameraPosition.target)

        // With no answers, the same query finds nothing and toasts.
        TestGeocoder.answers = emptyList()
        activity.click(R.id.btn_srch)
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Location not found" }
    }
}
