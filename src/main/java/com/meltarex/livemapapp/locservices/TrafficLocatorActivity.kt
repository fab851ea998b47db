package com.meltarex.livemapapp.locservices

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.databinding.RouetmapLayoutBinding
import com.meltarex.livemapapp.live.LocationViewModel
import com.meltarex.livemapapp.popular.RouteFinderActivity

/**
 * Map with the traffic layer on; the camera follows each location fix.
 */
class TrafficLocatorActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: RouetmapLayoutBinding
    private var gmap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouetmapLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(this)

        binding.navigateRoute.setOnClickListener {
            startActivity(Intent(this@TrafficLocatorActivity, RouteFinderActivity::class.java))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        gmap = map
        map.isTrafficEnabled = true

        val locationViewModel = ViewModelProviders.of(this)[LocationViewModel::class.java]
        locationViewModel.locationData.observe(this) { location ->
            val latLng = LatLng(location.latitude, location.longitude)
            gmap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }
}
