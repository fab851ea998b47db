/*
 * Binds HourlyTable rows to item_hourly views, one row per entry, in list order. Each bind formats
 * the hour from dt, then passes temp, icon, description and tempUnit to showWeather. The hour uses
 * a 24-hour pattern only when timeUnit is exactly "24hr"; any other value, including an empty or
 * misspelled one, gets the 12-hour pattern with an AM/PM marker.
 */
package com.meltarex.livemapapp.weather

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltarex.livemapapp.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each row shows the hour ("12hr" or "24hr" clock), the temperature converted from kelvin to the
 * given unit, the weather icon and its description.
 */
class HourlyDataAdapter(
    private val context: Context,
    private val list: List<HourlyTable>,
    private val timeUnit: String,
    private val tempUnit: String
) : RecyclerView.Adapter<HourlyDataAdapter.ViewHolder>() {

    /**
     * Finds the row's views once per inflated row, so rebinding a recycled row skips findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvTemp: TextView = view.findViewById(R.id.tvTemp)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_hourly, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // dt is in Unix seconds.
        val pattern = if (timeUnit == "24hr") "HH:mm" else "hh:mm a"
        // dt is a Double, so the product is computed in Double and then truncated to Long
        // milliseconds. For example, dt 3600.0 gives 3600000 ms. The text uses the device's
        // default locale and time zone: one instant reads 13:05 with "HH:mm" and 01:05 PM with
        // "hh:mm a".
        holder.tvTime.text = SimpleDateFormat(pattern, Locale.getDefault()).format(Date((item.dt * 1000).toLong()))

        // Each hour has a single temperature, so temp is passed as is.
        showWeather(holder.tvTemp, holder.ivIcon, holder.tvDesc, item.temp, tempUnit, item.hourlyweathericon, item.hourlyweatherdesc)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
