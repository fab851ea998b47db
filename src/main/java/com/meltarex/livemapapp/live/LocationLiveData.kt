/*
 * Turns the fused location provider into LiveData that emits LocationModel points while at least
 * one observer is active. onActive first emits the last cached fix, if there is one, and then
 * registers the shared request with locationCallback. onInactive removes that same callback, so
 * updates stop once no observer remains. Fixes from both sources pass through setLocationData,
 * which keeps only longitude and latitude.
 */
package com.meltarex.livemapapp.live

import android.content.Context
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationLiveData(context: Context):LiveData<LocationModel>() {

    companion object {
        /**
         * Shared by every instance: it asks for updates every 10000 ms, accepts them no faster
         * than every 5000 ms, and uses high-accuracy priority.
         */
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    override fun onInactive() {
        super.onInactive()
        // Removal works only with the same callback object that startLocationUpdates registered.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A batched result can hold several fixes. Each one is set in order, so the last fix
            // stays as the value.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    override fun onActive() {
        super.onActive()
        Log.e("TAG", "onActive: ", )
        // lastLocation can complete with null when no fix is cached. Then nothing is emitted, and
        // the first value comes from the update callback.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            it?.also {
                setLocationData(it)
            }
        }
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // A null looper delivers callbacks on the calling thread's looper. onActive runs on the
        // main thread, and that is where setLocationData's setValue must run.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null
        )
    }

    private fun setLocationData(location: Location) {
        value = LocationModel(
            location.longitude,
            location.latitude
        )
    }
}
