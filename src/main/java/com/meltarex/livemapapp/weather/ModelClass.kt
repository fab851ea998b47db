package com.meltarex.livemapapp.weather

import com.google.gson.annotations.SerializedName

/**
 * Top-level one-call response: current conditions plus the hourly and daily forecasts.
 */
data class ModelClass(
    @SerializedName("current")
    val currentWeather: CurrentWeatherModelClass,
    val hourly: List<Hourly>,
    val daily: List<Daily>
)
