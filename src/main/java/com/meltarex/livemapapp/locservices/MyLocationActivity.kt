/*
 * Shows the user's position on a Google map with a street address, map-type switches and a share
 * button. onCreate inflates the layout, requests the map and sets up analytics. The map callback,
 * onMapReady, then turns on the my-location layer and observes LocationViewModel.locationData.
 * Each location it receives places a marker, moves the camera and resolves an address in the
 * background, which is written to tvAddress. The click handlers that use gmap are attached only
 * after gmap is set, and onLocationEnabled is the other path that turns the layer on.
 */
package com.meltarex.livemapapp.locservices

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.base.BaseLocationActivity
import com.meltarex.livemapapp.databinding.ActivityMyLocationBinding
import com.meltarex.livemapapp.live.LocationViewModel
import com.meltarex.livemapapp.utils.MapUtil
import com.meltarex.livemapapp.utils.Utilss

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyLocationActivity : BaseLocationActivity(), OnMapReadyCallback {
    /**
     * Null until onMapReady runs, so code that runs earlier must check it.
     */
    private var gmap: GoogleMap? = null
    private lateinit var locationViewModel: LocationViewModel
    private var cameraPosition: CameraPosition? = null

    companion object {
        private const val KEY_LOCATION = "location"
        /**
         * Key under which the map's camera position is saved and read back across recreation.
         */
        const val KEY_CAMERA_POSITION = "camera_position"
        private val TAG = "MyLocationActivity"
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var binding: ActivityMyLocationBinding
    private var lastKnownLocation: Location? = null

    /**
     * Does nothing if the map is not ready yet, or if neither fine nor coarse location permission
     * is granted, so the my-location layer is never switched on without a grant.
     */
    override fun onLocationEnabled() {
        if (gmap != null) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            gmap!!.isMyLocationEnabled = true
        }
    }

    override fun onLocationNotEnabled() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLocationBinding.inflate(layoutInflater)

        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            // Values are restored before the layout is set, and they stay null when the last save
            // happened before the map was ready.
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            cameraPosition = savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
        }

        setContentView(binding.root)

        // The ad loads into idTemplate, and progressLayout is passed alongside it.
        Utilss.nativeAd(this, binding.idTemplate, binding.progressLayout)

        // Initialize LocationViewModel
        locationViewModel =
            ViewModelProviders.of(this)[LocationViewModel::class.java]

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Assigned here so that mylocation_Event, called from onMapReady, has an instance to log
        // to.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves nothing until the map exists, so a screen recreated before the map loads starts
        // with no stored location or camera.
        gmap?.let { map ->
            outState.putParcelable(KEY_CAMERA_POSITION, map.cameraPosition)
            outState.putParcelable(KEY_LOCATION, lastKnownLocation)
        }
        super.onSaveInstanceState(outState)
    }


    override fun onMapReady(map: GoogleMap) {
        gmap=map;
        // The my-location layer is enabled only when the location mode is not off, and either
        // permission is enough. Without permission the rest of the screen is still set up, and
        // onLocationEnabled turns the layer on once permission is granted.
        if (checkAndEnableGPS()) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                gmap!!.isMyLocationEnabled = true
            }
        }

        // Each emission adds another marker and keeps the earlier ones, then zooms to level 15 on
        // the newest point.
        locationViewModel.locationData.observe(this, Observer { location ->
            val latLng =
                LatLng(location.latitude, location.longitude)
            gmap!!.addMarker(
                MarkerOptions().position(latLng).title(
                    "User Location"
                )
            )
            gmap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    15f
                )
            )
            // Starts at "Loading..." and is changed only through the getLocation callback.
            var myaddress = "Loading..."
            lifecycleScope.launch(Dispatchers.IO) {
                MapUtil.getAddressHome(
                    applicationContext,
                    location.latitude,
                    location.longitude,
                    object : MapUtil.MyAddress {
                        override fun getLocation(address: String) {
                            myaddress = address
                        }

                        override fun getArea(address: String?) {
                        }
                    })
                // After getAddressHome returns, this switches back to the main thread to update
                // the view. If getLocation was not called by then, the text stays "Loading...".
                withContext(Dispatchers.Main) {
                    binding.tvAddress.text = myaddress
                }
            }
        })

        // Logs one analytics event each time the map becomes ready.
        mylocation_Event()

        // These listeners are attached only here, so the map-type buttons do nothing until the map
        // has loaded.
        binding.ivTerrainMap.setOnClickListener {
            gmap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
        binding.ivHybridMap.setOnClickListener {
            gmap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        binding.ivNormalMap.setOnClickListener {
            gmap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        binding.ivShare.setOnClickListener {
            // Shares whatever tvAddress shows at the moment, which can still be the placeholder
            // text.
            shareAddress(binding.tvAddress.text.toString())

        }

    }

    /**
     * Reads the system location mode and does not change it. A missing setting defaults to 0,
     * which equals LOCATION_MODE_OFF, so it counts as off.
     */
    private fun checkAndEnableGPS(): Boolean {
        return Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, 0) != Settings.Secure.LOCATION_MODE_OFF
    }


    private fun shareAddress(shareText: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(intent, "Share with.."))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun mylocation_Event() {
        val bundle = Bundle()
        bundle.putString("mylocation_Event", "Location Event Triggered")
        firebaseAnalytics.logEvent("mylocation_Event", bundle)
    }

}
