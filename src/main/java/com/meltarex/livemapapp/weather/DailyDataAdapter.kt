/*
 * Binds a list of DailyTable rows to item_daily views in a RecyclerView, one row per entry, in
 * list order. onCreateViewHolder inflates a row and keeps its four views in a ViewHolder.
 * onBindViewHolder formats the day from dailydt, then hands the temperature, icon and description
 * to showWeather along with the tempUnit given at construction.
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
 * Each row shows the day name, the day temperature converted from kelvin to the given unit, the
 * weather icon and its description.
 */
class DailyDataAdapter(
    private val context: Context,
    private val list: List<DailyTable>,
    private val selectedPosition: Int,
    private val tempUnit: String
) : RecyclerView.Adapter<DailyDataAdapter.ViewHolder>() {

    /**
     * Finds the row's views once per inflated row, so binding a recycled row again skips
     * findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDay: TextView = view.findViewById(R.id.tvDay)
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvTemp: TextView = view.findViewById(R.id.tvTemp)
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_daily, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, so this lookup stays in range.
        // The day text multiplies dailydt by the Long 1000L because an Int product would overflow:
        // 1700000000 × 1000 is far above Int's 2147483647.
        val item = list[position]

        // dailydt is in Unix seconds.
        holder.tvDay.text = SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(Date(item.dailydt * 1000L))

        // Only the day temperature is passed on to showWeather.
        showWeather(holder.tvTemp, holder.ivIcon, holder.tvDesc, item.dailydaytemp, tempUnit, item.dailyicon, item.dailyicondesc)
    }

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
