/*
 * Declares the Room operations over the four weather tables: one insert, one whole-table delete
 * and one full select for each. Every insert uses REPLACE, so a row whose primary key (dt, dailydt
 * or aqi) already exists is overwritten instead of causing a failure. All methods are plain
 * blocking functions, so they run on the calling thread.
 */
package com.meltarex.livemapapp.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCurrentData(currentWeatherlist_db: CurrentWeatherTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHourlyData(hourlyTable: HourlyTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDailyData(dailyTable: DailyTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAQIData(aqiTable: AQITable)

    @Query("DELETE  FROM CurrentWeatherTable")
    fun deleteCurrentWeatherTable()

    @Query("DELETE  FROM HourlyTable")
    fun deleteHourlyTable()

    @Query("DELETE  FROM DailyTable")
    fun deleteDailyTable()

    @Query("DELETE  FROM AQITable")
    fun deleteAQITable()

    /**
     * No WHERE or ORDER BY: each select returns every row, in whatever order SQLite yields, and an
     * empty list when the table is empty.
     */
    @Query("SELECT * FROM CurrentWeatherTable")
    fun getCurrentDatafrmDB(): List<CurrentWeatherTable>

    @Query("SELECT * FROM HourlyTable")
    fun getHourlyDatafrmDB(): List<HourlyTable>

    @Query("SELECT * FROM DailyTable")
    fun getDailyDatafrmDB(): List<DailyTable>

    @Query("SELECT * FROM AQITable")
    fun getAQIDatafrmDB(): List<AQITable>
}
