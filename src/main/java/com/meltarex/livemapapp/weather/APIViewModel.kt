/*
 * Starts a weather and air-quality fetch for one location, passing coordinates and area name to
 * the repository on a background coroutine.
 */
package com.meltarex.livemapapp.weather

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class APIViewModel(private val apiRepository: ApiRepository): ViewModel()
{
    fun sendApiRequest(lat:Double,lng:Double,area:String)
    {

        // IO because the repository makes network and database calls; viewModelScope cancels the
        // job when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            apiRepository.sendApiRequest(lat,lng,area)
        }
    }
}
