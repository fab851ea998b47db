/*
 * Shows a map centred on the device's last known location and lets the user pick a start and end
 * address, then hands the pair to the Google Maps app for driving directions. onCreate inflates
 * the layout, reads the prefilled addresses from the launching intent and requests the map
 * asynchronously. onMapReady then checks the location permission, sets up the my-location layer,
 * moves the camera, wires the buttons and fills both fields. The shared locationPermissionGranted
 * flag gates every location call, and the permission callback reruns the same UI and location
 * steps once the user answers. Tapping an address field opens SearchPlacesActivity, whose result
 * is written back into that field.
 */
package com.meltarex.livemapapp.popular

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.databinding.ActivityRouteFinderBinding
import com.meltarex.livemapapp.utils.Utils
import com.meltarex.livemapapp.utils.Utilss

/**
 * Implements OnMapReadyCallback so the map fragment delivers the GoogleMap to onMapReady.
 */
class RouteFinderActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityRouteFinderBinding
    private var gmap: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Set only by getLocationPermission or onRequestPermissionsResult; getDeviceLocation and
     * updateLocationUI do no location work until it is true.
     */
    private var locationPermissionGranted = false
    /**
     * Restored from saved state, replaced on each successful lookup, and cleared when permission
     * is denied.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Camera target used only when the last-location task fails.
     */
    private val defaultLocation = LatLng(-33.8523341, 151.2106085)
    /**
     * Prefilled text from the launching intent, copied into the source field once the map is
     * ready; dest does the same for the destination field.
     */
    private var source: String = ""
    private var dest: String = ""

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * Passed to newLatLngZoom as a Float, so 18 becomes 18.0f.
         */
        const val DEFAULT_ZOOM = 18
        private const val KEY_CAMERA_POSITION = "camera_position"
        private const val KEY_LOCATION = "location"
        /**
         * Must match the code checked in onRequestPermissionsResult so that callback can tell this
         * request apart.
         */
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        val TAG = "MyLocationActivity"
    }

    /**
     * Set to "your location" by the source-pin button; read only when the source field holds
     * nothing but whitespace.
     */
    private var currentAddress: String = ""
    private val AUTOCOMPLETE_REQUEST_CODE = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        source = intent.getStringExtra("source").toString()
        dest = intent.getStringExtra("des").toString()
        // Initialize Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Present only when the activity is being recreated, so a fresh start keeps the null
        // defaults.
        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
        }
        setContentView(binding.root)

        Utilss.showBannerExpandAd(this@RouteFinderActivity, binding.bannerAd)

        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // getMapAsync returns at once and calls onMapReady later, so nothing here may rely on gmap
        // being set.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)


        binding.ivBack.setOnClickListener {
            finish()
        }

        // Runs on every onCreate, so a recreated activity logs the start event again.
        routefinder_startNavigation()
    }



    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved until the map exists, so a recreation before onMapReady restores nulls.
        gmap?.let {
            outState.putParcelable(KEY_CAMERA_POSITION, it.cameraPosition)
            outState.putParcelable(KEY_LOCATION, lastKnownLocation)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onMapReady(map: GoogleMap) {
        gmap = map
        // If permission is not yet granted, the next two calls skip their location work, and
        // onRequestPermissionsResult repeats them after the user answers.
        getLocationPermission()
        updateLocationUI()
        getDeviceLocation()
        afterMapReady()
        // The fields are filled only here, so the intent addresses appear once the map has loaded.
        binding.etSourceAddress.setText(source)
        binding.etDestinationAddress.setText(dest)
    }

    /**
     * The listeners are attached only after the map is ready, so taps before that do nothing.
     */
    private fun afterMapReady() {


        binding.ivTerrainMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }

        binding.ivHybridMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }

        binding.ivNormalMap.setOnClickListener {
            gmap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        binding.ivCurrentLocation.setOnClickListener {
            getDeviceLocation()
        }


        binding.btnGoToGMap.setOnClickListener {



            // Empty fields are rejected first and marked with an error, so the branches below see
            // non-empty text.
            if (binding.etSourceAddress.length()==0){
                binding.etSourceAddress.error = "This field is required"
                return@setOnClickListener

            } else if (binding.etDestinationAddress.length()==0){
                binding.etDestinationAddress.error = "This field is required"
                return@setOnClickListener

            } else if (binding.etSourceAddress.text.trim().length > 0 && binding.etDestinationAddress.text.trim().length >0) {
                val source = binding.etSourceAddress.text.toString()
                val dest = binding.etDestinationAddress.text.toString()
                redirectToGoogleMap(source, dest)
                // Logged right after the hand-off call, whether or not Maps actually opened.
                routefinder_completeNavigation()
                return@setOnClickListener

            }else{
                if (currentAddress.length > 0 && binding.etDestinationAddress.text.trim().length >0) {
                    redirectToGoogleMap(currentAddress, binding.etDestinationAddress.text.toString())
                    routefinder_completeNavigation()
                }
            }
        }


        // The "type" extra tells SearchPlacesActivity which field is being filled; the launcher
        // routes the answer by result code.
        binding.etSourceAddress.setOnClickListener {
            val i = Intent(this@RouteFinderActivity, SearchPlacesActivity::class.java)
            i.putExtra("type", "source")
            activityResultLauncher.launch(i)
        }

        binding.etDestinationAddress.setOnClickListener {
            val i = Intent(this@RouteFinderActivity, SearchPlacesActivity::class.java)
            i.putExtra("type", "destination")
            activityResultLauncher.launch(i)
        }
    }


    // Track user start navigate
    fun routefinder_startNavigation() {
        val bundle = Bundle().apply {
            putString("routefinderStartNav", "User Start Navigation")
        }
        // The event name and the bundle key are the same string.
        firebaseAnalytics.logEvent("routefinderStartNav", bundle)
    }

    // Track user complete Navigate
    fun routefinder_completeNavigation() {
        val bundle = Bundle().apply {
            putString("completeNavigation", "User complete Navigation")
        }
        firebaseAnalytics.logEvent("completeNavigation", bundle)
    }



    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {

        try {
            if (locationPermissionGranted) {
                // Reads the cached last fix; the task can succeed with a null result when no fix
                // is cached.
                val locationResult = fusedLocationProviderClient.lastLocation
                locationResult.addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        lastKnownLocation = task.result
                        // A successful task with no cached location leaves the camera where it is.
                        if (lastKnownLocation != null) {
                            gmap?.animateCamera(
                                CameraUpdateFactory
                                    .newLatLngZoom(
                                        LatLng(
                                            lastKnownLocation!!.latitude,
                                            lastKnownLocation!!.longitude
                                        ), DEFAULT_ZOOM.toFloat()
                                    )
                            )

                            // The source-pin button is wired only after a real fix arrives, and is
                            // rewired on each successful lookup; it fills the field with "Your
                            // Location", which then passes the trimmed-text check and is sent to
                            // Maps as written.
                            binding.ivSourceAddress.setOnClickListener {
                                currentAddress = "your location"
                                binding.etSourceAddress.setText("Your Location")
                                binding.etSourceAddress.setError(null)
                                binding.etSourceAddress.clearFocus()
                            }

                        }
                    } else {
                        Log.d(TAG, "Current location is null. Using defaults.")
                        Log.e(TAG, "Exception: %s", task.exception)
                        // On failure the camera falls back to defaultLocation at the same zoom.
                        gmap?.animateCamera(
                            CameraUpdateFactory
                                .newLatLngZoom(
                                    defaultLocation, DEFAULT_ZOOM.toFloat()
                                )
                        )
                        gmap?.uiSettings?.isMyLocationButtonEnabled = false
                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        when {
            // When permission is already held the flag is set right away and no dialog is shown.
            ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED -> {
                locationPermissionGranted = true
            }
            else -> {
                ActivityCompat.requestPermissions(
                    this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Cleared first so that a cancelled request, which yields an empty results array, leaves
        // location features off.
        locationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                }
                // Rerun here because the calls made in onMapReady skipped their work while
                // permission was pending.
                updateLocationUI()
                getDeviceLocation()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Calling this before onMapReady does nothing, since there is no map to update.
     */
    private fun updateLocationUI() {
        if (gmap == null) {
            return
        }
        try {
            if (locationPermissionGranted) {
                // The built-in my-location button stays hidden in both branches; ivCurrentLocation
                // recentres the camera instead.
                gmap?.isMyLocationEnabled = true
                gmap?.uiSettings?.isMyLocationButtonEnabled = false
            } else {
                gmap?.isMyLocationEnabled = false
                gmap?.uiSettings?.isMyLocationButtonEnabled = false
                // Dropped so that a stale fix is not kept after permission is refused.
                lastKnownLocation = null
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun redirectToGoogleMap(source: String, destination: String) {

        // When Utils.isInternetAvailable returns false the tap silently does nothing.
        if (Utils.isInternetAvailable(this)) {

            try {
                // Uri.encode escapes each address, so "Main St" becomes "Main%20St"; dirflg=d asks
                // for driving directions.
                val uri = Uri.parse("http://maps.google.com/maps?saddr=" + Uri.encode(source) + "&daddr=" + Uri.encode(destination) + "&dirflg=d")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Restricting the intent to the Maps app package means no browser is offered; if
                // Maps is missing, resolveActivity returns null and nothing starts.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    // Result codes 111 and 222 carry the picked source and destination address
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results with any other code, including a cancelled search, leave both fields
            // unchanged.
            if (it.resultCode == 111) {
                val i = it.data
                if (i != null) {
                    // let runs even when the extra is absent, and toString turns the value into
                    // the field text.
                    i.getStringExtra("result").let {
                        binding.etSourceAddress.setText(it.toString())
                        Log.d(TAG, "onActivityResult" + it)
                    }
                }
            } else if (it.resultCode == 222) {
                val i = it.data
                if (i != null) {
                    i.getStringExtra("result").let {
                        binding.etDestinationAddress.setText(it.toString())
                        Log.d(TAG, "onActivityResult" + it)
                    }
                }
            }
        }

}
