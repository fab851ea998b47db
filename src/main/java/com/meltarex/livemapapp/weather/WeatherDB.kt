/*
 * Declares the Room database at schema version 1 with four tables: current, hourly, daily and AQI.
 * getDB hands out one shared instance of it, and callers reach the tables only through
 * weatherDao().
 */
package com.meltarex.livemapapp.weather

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [CurrentWeatherTable::class, HourlyTable::class, DailyTable::class, AQITable::class],
    version = 1,
    exportSchema = false
)
abstract class WeatherDB : RoomDatabase() {

    abstract fun weatherDao(): WeatherDao

    companion object {
        @Volatile
        private var INSTANCE: WeatherDB? = null

        // One database per process, built on first use from the application context.
        fun getDB(context: Context): WeatherDB {
            // Double-checked locking: the unlocked read serves every call after the first, and the
            // second read inside synchronized stops two first callers from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                // applicationContext keeps this process-wide instance from holding on to an
                // Activity.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, WeatherDB::class.java, "weather_db")
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
