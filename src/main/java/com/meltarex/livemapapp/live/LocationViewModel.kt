/*
 * Holds one LocationLiveData built from the application context, so it survives configuration
 * changes.
 */
package com.meltarex.livemapapp.live

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val locationData = LocationLiveData(application)
}
