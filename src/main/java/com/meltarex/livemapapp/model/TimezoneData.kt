package com.meltarex.livemapapp.model

/**
 * One world clock row: the zone id and its formatted current time.
 */
data class TimezoneData(val name: String, val time: String)
