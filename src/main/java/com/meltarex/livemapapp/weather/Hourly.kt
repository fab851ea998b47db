package com.meltarex.livemapapp.weather

import com.google.gson.annotations.SerializedName

/**
 * One hourly forecast entry; dt is in Unix seconds.
 */
data class Hourly(
    val dt: Double,
    @SerializedName("temp")
    val hourlytemp: Double,
    @SerializedName("weather")
    val hourlyweathericonlist: List<WeatherIcon>
)
