/*
 * Supplies ad unit ids and ad on/off flags from the "GPSAds" shared preferences, and fills those
 * preferences from Firebase Remote Config until one fetch has succeeded. getIds always reads from
 * preferences, and it starts a fetch when the loaded flag is not yet set. The fetch is
 * asynchronous and writes its results to the same keys, so only later calls see them. A failed
 * fetch leaves the flag false, so the next getIds tries again. The object also offers a simple
 * network check.
 */
package com.meltarex.livemapapp.ads

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object Ads {
    @JvmStatic
    fun getIds(context: Context): AdIds {
        // Every field is read from preferences, so this returns at once; a fetch started just
        // above finishes later, so this call still gets the stored or default values.
        val response = AdIds()
        val shared = context.getSharedPreferences("GPSAds", Context.MODE_PRIVATE)
        // idloaded becomes true only after a successful fetch, so until then every call starts a
        // new fetch.
        val idloaded = shared.getBoolean("idloaded", false)

        if (!idloaded) {
            sendAndRequestResponse(context)
        }
        response.interstitial_id = shared.getString("interstitial_id", "")
        response.splash_interstitial_id = shared.getString("splash_interstitial_id", "")
        response.isNativeOnLiveView = shared.getBoolean("native_famousplaces", false)
        // Defaults when nothing is stored: the intro native ad is on, the other flags are off, and
        // the gap is 3.
        response.isNativeIntro = shared.getBoolean("boarding_ad_admob", true)
        response.isBannerRecIntro = shared.getBoolean("banner_boarding_rec", false)
        response.banner_id = shared.getString("banner_id", "")
        response.native_id = shared.getString("native_id", "")
        response.isAdmob_status = shared.getBoolean("status",false)
        response.interstitialGap = shared.getLong("interstitial_index",3)
        return response
    }

    private fun sendAndRequestResponse(context: Context) {
        val sp = context.getSharedPreferences("GPSAds", Context.MODE_PRIVATE)
        val editor = sp.edit()
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values count as fresh for only 10 seconds, so a fetch after that goes back to
        // the server.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        val task = mFirebaseRemoteConfig.fetchAndActivate()
        task.addOnCompleteListener { firebaseTask ->
            if (firebaseTask.isSuccessful) {
                // Remote Config and preferences use the same key names, so getIds reads exactly
                // what is written here.
                val introAd = mFirebaseRemoteConfig.getBoolean("boarding_ad_admob")
                val boardingAdRec = mFirebaseRemoteConfig.getBoolean("banner_boarding_rec")
                val nativeOnLive = mFirebaseRemoteConfig.getBoolean("native_famousplaces")
                val banner = mFirebaseRemoteConfig.getString("banner_id")
                val native = mFirebaseRemoteConfig.getString("native_id")
                val interstitial = mFirebaseRemoteConfig.getString("interstitial_id")
                //splash ad
                val splashInterstitial = mFirebaseRemoteConfig.getString("splash_interstitial_id")
                editor.putBoolean("boarding_ad_admob", introAd)
                editor.putBoolean("banner_boarding_rec", boardingAdRec)
                editor.putBoolean("native_famousplaces", nativeOnLive)
                editor.putString("banner_id", banner)
                editor.putString("native_id", native)
                editor.putString("interstitial_id", interstitial)
                //splash ad
                editor.putString("splash_interstitial_id", splashInterstitial)
                //interstitialGap
                val interstitialGap = mFirebaseRemoteConfig.getLong("interstitial_index")
                editor.putLong("interstitial_index", interstitialGap)

                // idloaded goes in the same edit as the values, so the flag is never stored as
                // true without them.
                editor.putBoolean("idloaded", true)
                editor.apply()
                editor.commit()
                Log.e("TAG", "sendAndRequestResponse: " )
            } else {
                val exception = firebaseTask.exception
                // Leaves idloaded false so the next getIds fetches again; values stored earlier
                // stay as they were.
                editor.putBoolean("idloaded", false)
                editor.apply()
                editor.commit()
                Log.e("TAG", "sendAndRequestResponse: "+exception)
            }
        }
    }

    //check internet
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True whenever any network is active, which does not check that the network actually
        // reaches the internet.
        return cm.activeNetworkInfo != null
    }
}
