package com.meltarex.livemapapp.weather

//Data class for current weather
data class CurrentWeatherTable(
    var temp:Double,
    var clouds:Double,
    var wind_speed:Double,
    var humidity:Double,
    var dt:Long,
    var feels_like:Double,
    var uvi:Double,
    var visibility:Double,
    var pressure:Double,
    var dew_point:Double,
    var currenticonid:Int,
    var weathericon:String?,
    var weatherdesc:String?,
    var currentsunrise:Long,
    var currentsunset:Long,
    var area:String?
)
