package com.meltarex.livemapapp.weather

/**
 * The air quality index (1 to 5) of one AQI entry.
 */
data class Main(
    val aqi: Int
)
