/*
 * An immutable coordinate pair, longitude first, emitted by LocationLiveData.
 */
package com.meltarex.livemapapp.live

data class LocationModel(
    val longitude : Double,
    val latitude : Double
)
