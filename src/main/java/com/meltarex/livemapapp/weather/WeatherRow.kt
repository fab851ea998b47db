/*
 * Fills one forecast row for both the hourly and the daily adapters. It converts the kelvin value
 * to the chosen unit, queues a load of the icon image into the ImageView and sets the description
 * text.
 */
package com.meltarex.livemapapp.weather

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import kotlin.math.roundToInt

/**
 * Fills a forecast row: the temperature, given in kelvin, in the unit ("farenheit", else
 * celsius), the weather icon and its description.
 */
internal fun showWeather(
    tvTemp: TextView, ivIcon: ImageView, tvDesc: TextView,
    kelvin: Double, tempUnit: String, icon: String?, description: String?
) {
    // Example: 300 K gives 26.85, shown as 27°c; in Fahrenheit, 26.85 × 1.8 + 32 = 80.33, shown as
    // 80°f. Only the exact string farenheit picks Fahrenheit.
    val celsius = kelvin - 273.15
    tvTemp.text = if (tempUnit == "farenheit") {
        "${(celsius * 1.8 + 32).roundToInt()}\u00B0f"
    } else {
        "${celsius.roundToInt()}\u00B0c"
    }

    val url = "https://openweathermap.org/img/w/$icon.png"
    // Queued on Coil's shared image loader, so the image reaches ivIcon after this function has
    // returned.
    Coil.imageLoader(ivIcon.context).enqueue(
        ImageRequest.Builder(ivIcon.context).data(url).target(ivIcon).build()
    )

    // A null description leaves the view with no text.
    tvDesc.text = description
}
