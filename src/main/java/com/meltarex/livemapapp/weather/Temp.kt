package com.meltarex.livemapapp.weather

/**
 * Day and night temperatures of a daily forecast entry, in kelvin.
 */
data class Temp(
    val day: Double,
    val night: Double
)
