package com.meltarex.livemapapp.weather

/**
 * One daily forecast entry. rain is absent from the response on dry days, so it can be null.
 */
data class Daily(
    val dt: Int,
    val temp: Temp,
    val wind_speed: Double,
    val humidity: Int,
    val pop: Double,
    val rain: Double?,
    val weather: List<WeatherIcon>
)
