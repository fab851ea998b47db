package com.meltarex.livemapapp.weather

//Data class for AQI
data class AQITable(
    var aqi:Int,
    var co:Double,
    var o3:Double,
    var no:Double,
    var no2:Double,
    var so2:Double,
    var pm2_5:Double,
    var pm10:Double,
    var nh3:Double
)
