package com.meltarex.livemapapp.weather

/**
 * One entry of a "weather" array: condition id, icon code and description.
 */
data class WeatherIcon(
    val id: Int,
    val icon: String,
    val description: String
)
