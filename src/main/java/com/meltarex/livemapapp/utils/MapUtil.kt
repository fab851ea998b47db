/*
 * Turns coordinates into one address line off the main thread and hands it to a MyAddress callback
 * instead of returning it. On API 33 and later the listener form of Geocoder is used, so the
 * result may arrive after withContext has already finished. Older versions block on the
 * synchronous call inside the IO dispatcher. Results, no match and geocoder errors are reported
 * through getLocation as the address or a not-found text, but an exception thrown by the API 33
 * call is only logged. Only the older path also calls getArea.
 */
package com.meltarex.livemapapp.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Log

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MapUtil {
    suspend fun getAddressHome(context: Context, lat: Double, lng: Double,myAddress: MyAddress) {

        // In the older path the callbacks therefore run on an IO thread, so implementations must
        // switch threads before touching views.
        return withContext(Dispatchers.IO) {
            val geocoder = Geocoder(context, Locale.getDefault())
            var fulladdress: String = "Location not found"
            var address: Address? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    geocoder.getFromLocation(lat, lng, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // The list is empty when nothing was found for the coordinates
                            if (addresses.isEmpty()) {
                                myAddress.getLocation("Not Found")
                                return
                            }
                            address = addresses[0]
                            fulladdress = address!!.getAddressLine(0)

                            myAddress.getLocation(fulladdress)



                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            Log.d("TAG", "getAddress2: $errorMessage")
                            myAddress.getLocation("No location found")
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("TAG", "getAddress3: ${Unit}")
                }
                // On the listener path this can still log the initial text, because onGeocode may
                // run later.
                Log.d("TAG", "getAddress4: $fulladdress")
            } else {
                try {
                    val addresses = geocoder.getFromLocation(lat, lng, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        address = addresses[0]
                        fulladdress = address!!.getAddressLine(0)

                        myAddress.getLocation(fulladdress)
                        // getArea receives the locality, which may be null.
                        myAddress.getArea(address?.locality)



                    } else {
                        myAddress.getLocation("Not Found")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    myAddress.getLocation("Not Found ${e.message}")
                }
            }
        }

    }

    /**
     * Receives geocoding results: getLocation gets the address line or a not-found message, and
     * getArea gets the locality.
     */
    interface MyAddress {
        fun getLocation(address: String)

        fun getArea(address: String?)

    }
}
