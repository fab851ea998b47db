package com.meltarex.livemapapp.weather

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meltarex.livemapapp.MyApplication
import kotlin.math.roundToInt

class ApiRepository (
    private val apiInterface: ApiInterface,
    private val weatherDbObj: WeatherDB
)
{

    suspend fun sendApiRequest(lat:Double,lng:Double,area:String) {
        var model: ModelClass?
        var aqimodel: AQIModelClass?


        val API_KEY="YOUR_API_KEY" //API key for accessing data
        try {

            // Both requests finish before either result is checked. If either one throws, the
            // catch below skips every later store and show step, including AQI.
            val response =
                apiInterface.GetWeatherData(lat = lat, lon = lng, apikey = API_KEY)
            val aqiResponse =
                apiInterface.GetAQIData(lat = lat, lon = lng, apikey = API_KEY)


            if (response.isSuccessful) //If the API call was success - Send model object to store data
            {
                model = response.body()

                // A null body leaves the stored rows as they are, but the show steps below still
                // repost them.
                if (model != null) {

                    storeCurrentDataInDb(
                        model.currentWeather,
                        area
                    ) //Convert the model object to table for storing in DB
                    storeHourlyDataInDb(model.hourly)
                    storeDailyDataInDb(model.daily)

                    Log.e("TAG", "sendApiRequest Rain chances: ${model.daily[3].rain}")

                }
                // Observers are always fed from the database rather than the response, so they get
                // what was stored.
                showCurrentDataFromDb()
                showHourlyDataFromDb()
                showDailyDataFromDb()
                // Set only on a successful response, even when its body was null.
                MyApplication.setWeatherRequested(true)

            } else {
                Log.e("TAG", "sendApiRequest: ${response.message()}")

                // On an unsuccessful response, the last stored data is reposted so the screen
                // keeps its cached values.
                showCurrentDataFromDb()
                showHourlyDataFromDb()
                showDailyDataFromDb()
            }


            // Handled independently of the weather result. Cached AQI rows are reposted whatever
            // the outcome.
            if (aqiResponse.isSuccessful) {
                aqimodel = aqiResponse.body()
                if (aqimodel != null) {
                    storeAqiDataInDb(aqimodel.list)
                }
            }
            showAqiDataFromDb()
        } catch (e: Exception) {
            // Any exception, including one from the database, ends the request here, and nothing
            // further is posted.
            e.printStackTrace()
        }

    }


    private val currentWeatherMutableLiveData=MutableLiveData<CurrentWeatherTable>()
    val currentWeatherLivedata=currentWeatherMutableLiveData

        //IF the API call was success - Store Current weather data in DB
    private fun storeCurrentDataInDb(currentWeatherObj: CurrentWeatherModelClass,area:String)
    {

        // The table is cleared before each insert, so it holds at most one row.
        // showCurrentDataFromDb reads that row as index 0.
        if(weatherDbObj.weatherDao().getCurrentDatafrmDB().isNotEmpty())
        {
            weatherDbObj.weatherDao().deleteCurrentWeatherTable()
        }
        // Only the first weather icon entry is kept, so crntweathericonlist must not be empty.
        val currentTableObj=CurrentWeatherTable(currentWeatherObj.temp,currentWeatherObj.pop,currentWeatherObj.wind_speed,currentWeatherObj.humidity,currentWeatherObj.dt,currentWeatherObj.feels_like,currentWeatherObj.uvi,currentWeatherObj.visibility,currentWeatherObj.pressure,currentWeatherObj.dew_point,currentWeatherObj.crntweathericonlist[0].id,currentWeatherObj.crntweathericonlist[0].icon,currentWeatherObj.crntweathericonlist[0].description,currentWeatherObj.currentsunrise,currentWeatherObj.currentsunset,area)

        weatherDbObj.weatherDao().insertCurrentData(currentTableObj)
    }

    //Show Current weather data from DB - After the API call
    private fun showCurrentDataFromDb():LiveData<CurrentWeatherTable>
    {
        if(weatherDbObj.weatherDao().getCurrentDatafrmDB().isNotEmpty()) //Check if the DB is empty
        {
            val model=weatherDbObj.weatherDao().getCurrentDatafrmDB()

            // postValue is used because this runs off the main thread. LiveData delivers the value
            // on the main thread later.
            currentWeatherMutableLiveData.postValue(model[0])
        }

        return currentWeatherLivedata
    }


    private val hourlyMutableLivedata=MutableLiveData<List<HourlyTable>>()
    val hourlyLivedata=hourlyMutableLivedata

    //Hourly forecast data - Store in DB
    private fun storeHourlyDataInDb(hourly:List<Hourly>)
    {
        // Old rows are deleted first so the table holds only the latest forecast, not a merge of
        // runs.
        if(weatherDbObj.weatherDao().getHourlyDatafrmDB().isNotEmpty()) //Check DB is empty or not
        {
            weatherDbObj.weatherDao().deleteHourlyTable()
        }

        val size=hourly.size

        for(i in 0 until size)
        {
            // Each hourly entry needs at least one icon entry, and only the first one is stored.
            val hourlyTableObj=HourlyTable(hourly[i].dt,hourly[i].hourlytemp,hourly[i].hourlyweathericonlist[0].icon,hourly[i].hourlyweathericonlist[0].description)

            weatherDbObj.weatherDao().insertHourlyData(hourlyTableObj)
        }

    }

    //Hourly forecast data - Fetch data from DB
    private fun showHourlyDataFromDb():LiveData<List<HourlyTable>>
    {
        if(weatherDbObj.weatherDao().getHourlyDatafrmDB().isNotEmpty()) //Check DB is empty or not
        {
            hourlyMutableLivedata.postValue(weatherDbObj.weatherDao().getHourlyDatafrmDB())
        }
        return hourlyLivedata
    }


    private val dailyMutableLivedata=MutableLiveData<List<DailyTable>>()
    val dailyLivedata=dailyMutableLivedata

    //Daily data - Store in DB - After API call
    private fun storeDailyDataInDb(daily:List<Daily>)
    {
        if(weatherDbObj.weatherDao().getDailyDatafrmDB().isNotEmpty()) //Check if DB is empty or not
        {
            weatherDbObj.weatherDao().deleteDailyTable()
        }

        val size=daily.size

        for(i in 0 until size)
        {
            // pop is a fraction from 0 to 1, stored as a whole percentage: 0.85 becomes 85.
            val dailyTableObj= DailyTable(daily[i].dt,daily[i].temp.day,daily[i].temp.night,daily[i].wind_speed,daily[i].humidity,(daily[i].pop*100).roundToInt(),daily[i].weather[0].id,daily[i].weather[0].icon,daily[i].weather[0].description)

            weatherDbObj.weatherDao().insertDailyData(dailyTableObj)
        }

    }

    //Daily data from DB - After the API call
    private fun showDailyDataFromDb():MutableLiveData<List<DailyTable>>
    {
        if(weatherDbObj.weatherDao().getDailyDatafrmDB().isNotEmpty()) //Check if DB is empty or not
        {
            dailyMutableLivedata.postValue(weatherDbObj.weatherDao().getDailyDatafrmDB())
        }

        return dailyLivedata
    }


    private val aqiMutableLivedata=MutableLiveData<List<AQITable>>()
    val aqiLivedata=aqiMutableLivedata

    //AQI data - Store in DB after the API call
    private fun storeAqiDataInDb(aqiData:List<AQIList>)
    {

        // Replaced wholesale like the weather tables, with one row per list entry.
        if(weatherDbObj.weatherDao().getAQIDatafrmDB().isNotEmpty())
        {
            weatherDbObj.weatherDao().deleteAQITable()
        }

        val size=aqiData.size

        for(i in 0 until size)
        {
            val aqiTableObj=AQITable(aqiData[i].main.aqi,aqiData[i].components.co,aqiData[i].components.o3,aqiData[i].components.no,aqiData[i].components.no2,aqiData[i].components.so2,aqiData[i].components.pm2_5,aqiData[i].components.pm10,aqiData[i].components.nh3)

            weatherDbObj.weatherDao().insertAQIData(aqiTableObj)
        }

    }


    //AQI data from DB - After the API call
    private fun showAqiDataFromDb():MutableLiveData<List<AQITable>>
    {
        if(weatherDbObj.weatherDao().getAQIDatafrmDB().isNotEmpty())
        {
            aqiMutableLivedata.postValue(weatherDbObj.weatherDao().getAQIDatafrmDB())
        }

        return aqiLivedata
    }


}
