package com.meltarex.livemapapp.utils

import android.content.Context
import android.net.ConnectivityManager

object Utils {
    /**
     * True when the active network is connected.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
