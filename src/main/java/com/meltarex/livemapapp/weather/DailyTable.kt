package com.meltarex.livemapapp.weather

//Data class for daily forecast
data class DailyTable(
    var dailydt:Int,
    var dailydaytemp:Double,
    var dailynighttemp:Double,
    var dailywind_speed:Double,
    var dailyhumidity:Int,
    var dailyclouds:Int,
    var dailyiconid:Int,
    var dailyicon:String?,
    var dailyicondesc:String?
)
