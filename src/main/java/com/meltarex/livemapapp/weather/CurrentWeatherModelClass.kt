package com.meltarex.livemapapp.weather

import com.google.gson.annotations.SerializedName

/**
 * The "current" block of the one-call response. The cloud cover is read into pop.
 */
data class CurrentWeatherModelClass(
    val temp: Double,
    @SerializedName("clouds")
    val pop: Double,
    val wind_speed: Double,
    val humidity: Double,
    val dt: Long,
    val feels_like: Double,
    val uvi: Double,
    val visibility: Double,
    val pressure: Double,
    val dew_point: Double,
    @SerializedName("weather")
    val crntweathericonlist: List<WeatherIcon>,
    @SerializedName("sunrise")
    val currentsunrise: Long,
    @SerializedName("sunset")
    val currentsunset: Long
)
