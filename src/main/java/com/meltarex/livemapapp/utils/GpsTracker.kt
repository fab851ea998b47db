package com.meltarex.livemapapp.utils

import android.content.Context

/**
 * Holds the context it was built with; SpeedometerActivity only constructs it.
 */
class GpsTracker(private val context: Context)
