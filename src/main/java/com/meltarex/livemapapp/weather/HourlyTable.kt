package com.meltarex.livemapapp.weather

//Data class for hourly forecast
data class HourlyTable(
    var dt:Double,
    var temp:Double,
    var hourlyweathericon:String?,
    var hourlyweatherdesc:String?
)
