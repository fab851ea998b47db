/*
 * One air-quality reading: the overall index in main, plus pollutant components, which the
 * repository flattens into one AQITable row.
 */
package com.meltarex.livemapapp.weather

data class AQIList (
    val main: Main,
    val components: Components
)
