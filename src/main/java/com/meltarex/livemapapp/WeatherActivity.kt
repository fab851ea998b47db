/*
 * Shows current, hourly and daily weather for the device's location. A location observer resolves
 * an address on Dispatchers.IO, sends an API request through APIViewModel unless
 * MyApplication.weatherRequested is set, then switches to Dispatchers.Main to fill the screen from
 * rows stored in WeatherDB. onCreate must call intro before building ApiRepository, because the
 * repository takes the database that intro opens, and onDestroy uses the handler intro creates.
 * Unit choices come from SharedPreferences, and a main-looper runnable re-reads them every second
 * to redraw the clock and temperature.
 */
package com.meltarex.livemapapp

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.Coil
import coil.request.ImageRequest

import com.meltarex.livemapapp.base.BaseLocationActivity
import com.meltarex.livemapapp.databinding.ActivityWeatherBinding
import com.meltarex.livemapapp.live.LocationViewModel
import com.meltarex.livemapapp.utils.MapUtil
import com.meltarex.livemapapp.utils.Utilss
import com.meltarex.livemapapp.weather.APIViewModel
import com.meltarex.livemapapp.weather.ApiInterface
import com.meltarex.livemapapp.weather.ApiRepository
import com.meltarex.livemapapp.weather.ApiViewModelFactory
import com.meltarex.livemapapp.weather.DailyDataAdapter
import com.meltarex.livemapapp.weather.DailyTable
import com.meltarex.livemapapp.weather.HourlyDataAdapter
import com.meltarex.livemapapp.weather.WeatherDB

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen that waits for the location callbacks from BaseLocationActivity, or for a swipe, before
 * it loads and shows any weather data.
 */
class WeatherActivity : BaseLocationActivity() {

    /**
     * Assigned twice in onCreate: first to "setting_prefernces" inside intro, then to
     * "launchpref". Every unit lookup afterwards reads the second file.
     */
    var sharepreff: SharedPreferences? = null
    private var hourlyrecview: RecyclerView? = null
    private var dailyrecview: RecyclerView? = null
    lateinit var apiViewModel: APIViewModel
    lateinit var tempunit: String
    lateinit var windspeedunit: String
    var timeunit: String? = null
    lateinit var pressureunit: String
    lateinit var tvArea: TextView
    private lateinit var container: FrameLayout
    private var db: WeatherDB? = null
    private lateinit var binding: ActivityWeatherBinding
    /**
     * Companion values belong to the class rather than to one screen, so they keep their last
     * values across activity instances.
     */
    companion object {
        var area: String? = null
        var icon_id: Int = 0
        /**
         * Read by the Fahrenheit branch of the clock runnable as the Celsius value to convert.
         */
        var tmp_incelcius: Int = 0
        var isloc_granted = false
        lateinit var sharedpref: SharedPreferences
        lateinit var dailydatalist: List<DailyTable>
    }
    private lateinit var tvDateTime: TextView
    private lateinit var tvCurrTemp: TextView
    private lateinit var imgWeatherIcon: ImageView
    private lateinit var tvWeatherDesc: TextView
    private lateinit var tvFeelsValues: TextView
    private lateinit var tvUvindexValue: TextView
    private lateinit var tvVisibilityValue: TextView
    private lateinit var tvDewValue: TextView
    private lateinit var tvRainChance: TextView
    private lateinit var tvHumidity: TextView
    private lateinit var tvWindSpeed: TextView
    lateinit var mainHandler: Handler
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Decides in onBackPressed whether back returns normally or opens HomeActivity.
     */
    private var isFromHome = false
    private var swipeRefreshLayout : SwipeRefreshLayout? = null
    var tinyDB: TinyDB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tinyDB = TinyDB(this)
        isFromHome = intent.getBooleanExtra("fromHome",false)
        // Separate "MapApp" file, used here only for the stored location-permission flag.
        sharedpref = getSharedPreferences("MapApp", Context.MODE_PRIVATE)
        swipeRefreshLayout = findViewById(R.id.swiperefresh_layout)
        hourlyrecview = findViewById(R.id.hourlyrecview)
        dailyrecview = findViewById(R.id.dailyrecview)
        tvDateTime = findViewById(R.id.tv_datetime)
        tvCurrTemp = findViewById(R.id.tv_curr_temp)
        tvArea = findViewById(R.id.tv_area)
        imgWeatherIcon = findViewById(R.id.img_weather_icon)
        tvWeatherDesc = findViewById(R.id.tv_weather_desc)
        tvFeelsValues = findViewById(R.id.tv_feels_values)
        tvUvindexValue = findViewById(R.id.tv_uvindex_value)
        tvVisibilityValue = findViewById(R.id.tv_visibility_value)
        tvDewValue = findViewById(R.id.tv_dew_value)
        tvRainChance = findViewById(R.id.tv_rain_chance)
        tvHumidity = findViewById(R.id.tv_humidity_value)
        tvWindSpeed = findViewById(R.id.tv_wind_speed)
        container = findViewById(R.id.container)
        // Ad loading is handed to Utilss with the template and progress views from the binding.
        Utilss.nativeAd(this, binding.idTemplateView, binding.progressLayout)

        //Database Initializing
        intro()
        // The observer on this view model's locationData, registered in startLocationUpdate,
        // drives every data load on this screen.
        locationViewModel = ViewModelProviders.of(this)[LocationViewModel::class.java]

        sharepreff = getSharedPreferences("launchpref", Context.MODE_PRIVATE)
        isloc_granted = sharedpref.getBoolean("islocgranted", false)

        //ApiInitializing
        val retrofit = RetrofitHelper().getRetrofitInstance()
        val service = retrofit.create(ApiInterface::class.java)
        // db!! depends on intro having run above; without it this line throws before the view
        // model exists.
        val apiRepository = ApiRepository(service, db!!)
        apiViewModel = ViewModelProvider(this, ApiViewModelFactory(apiRepository))[APIViewModel::class.java]
        // Defaults "12hr" and "celcius" apply when no unit has been saved yet, so the !! never
        // sees null from the default path.
        timeunit = sharepreff!!.getString("timeunit", "12hr")!!
        tempunit = sharepreff!!.getString("tempunit", "celcius")!!

        // refresh Layout
        swipeRefreshLayout!!.setOnRefreshListener {
            Toast.makeText(this,"Loading...",Toast.LENGTH_SHORT).show()
            swipeRefreshLayout!!.isRefreshing = false
            startLocationUpdate()
        }

    }

    /**
     * Opens the database, sets the first preferences file and creates the main-thread handler.
     * Each of these must exist before onCreate or onDestroy uses it.
     */
    private fun intro(){
        db = WeatherDB.getDB(this)
        sharepreff = getSharedPreferences("setting_prefernces", Context.MODE_PRIVATE)
        mainHandler = Handler(Looper.getMainLooper())
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Drops the self-reposting clock runnable so it stops touching views once the screen is
        // gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Called by the base class when location is on; this is the first point where weather loading
     * starts.
     */
    override fun onLocationEnabled() {
        startLocationUpdate()
    }

    override fun onLocationNotEnabled() {
        TODO("Not yet implemented")
    }

    /**
     * Each emitted location triggers a geocode on IO, then a possible API request and a full
     * redraw on Main. The observer is tied to this activity's lifecycle.
     */
    private fun startLocationUpdate() {
        // request location updates
        locationViewModel.locationData.observe(this,  { locationModel ->
            lifecycleScope.launch(Dispatchers.IO) {

                // Both callbacks store the address and coordinates in TinyDB and set the shared
                // area field that the Main block reads afterwards.
                MapUtil.getAddressHome(
                    applicationContext,
                    locationModel.latitude,
                    locationModel.longitude,
                    object : MapUtil.MyAddress {
                        override fun getLocation(address: String){
                            Log.e("weatherapp", "getLocation: "+address )
                            tinyDB?.putString("location",address)
                            tinyDB?.putDouble("lat",locationModel.latitude)
                            tinyDB?.putDouble("lon",locationModel.longitude)
                            area=address
                        }

                        // Unlike getLocation, this callback accepts a null address, which it
                        // stores in TinyDB and in area as given.
                        override fun getArea(address: String?) {
                            Log.e("weatherapp", "getArea: "+address )
                            tinyDB?.putString("location",address)
                            tinyDB?.putDouble("lat",locationModel.latitude)
                            tinyDB?.putDouble("lon",locationModel.longitude)
                            area=address
                        }
                    }
                )
                // area is read only after getAddressHome returns. If neither callback has set it
                // by then, it keeps its earlier value, which is null on a first run.
                withContext(Dispatchers.Main){
                    // When weatherRequested is already set, no new request is sent and the screen
                    // is redrawn from stored rows.
                    if (!MyApplication.weatherRequested){
                        if(area != null){
                            apiViewModel.sendApiRequest(locationModel.latitude,locationModel.longitude, area!!)
                            tvArea.text = area
                        }
                        else{
                            Log.e("weatherapp", "GetLatLng: area is not fetched")
                            // With no address, the request still goes out, carrying a placeholder
                            // text in place of the area name.
                            apiViewModel.sendApiRequest(locationModel.latitude,locationModel.longitude, "area not fetched")
                        }

                    }

                    // All three draws read whatever WeatherDB holds at this moment. Each one only
                    // fills its views when its table has rows.
                    showCurrentData()
                    showHourlyData(timeunit!!, tempunit)
                    showDailyData(tempunit)
                }
            }

        })

    }


    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private var loadTime: Long = 0
    /**
     * Fills the current-conditions panel from the first stored current row and restarts the
     * one-second clock tick. With no stored row it only shows a toast.
     */
    fun showCurrentData() {
        if(db!!.weatherDao().getCurrentDatafrmDB().isNotEmpty()){
            val currentWeather = db!!.weatherDao().getCurrentDatafrmDB()

            val current_data = currentWeather[0]


            // Every call to showCurrentData replaces the runnable of an earlier call with a new one
            // that reposts itself every 1000 ms on the main looper, until the screen is destroyed.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(object : Runnable {
                override fun run() {
                    // Units are re-read on every tick, so a change saved in the settings file
                    // appears within about one second without reopening the screen.
                    timeunit = sharepreff!!.getString("timeunit", "12hr")!!
                    tempunit = sharepreff!!.getString("tempunit", "celcius")!!
                    windspeedunit = sharepreff!!.getString("windspeedunit", "km")!!
                    pressureunit = sharepreff!!.getString("pressureunit", "mbar")!!
                    // Any value other than "12hr" or "24hr" leaves the date text unchanged.
                    if(timeunit == "12hr"){
                        val currentDateTime =
                            SimpleDateFormat(
                                "  dd,MMM  hh:mm:ss a",
                                Locale.getDefault()).format(Date())
                        tvDateTime.text = currentDateTime
                    }
                    else if(timeunit == "24hr"){
                        val currentDateTime =
                            SimpleDateFormat(
                                "  dd,MMM  HH:mm:ss",
                                Locale.getDefault()).format(Date())
                        tvDateTime.text = currentDateTime

                    }

                    if(tempunit == "celcius"){
                        // Stored temperatures are Kelvin: 293.65 − 273.15 = 20.5, and roundToInt
                        // gives 21, shown as "  21°c".
                        tvCurrTemp.text =
                            String.format(Locale.getDefault(), "%s\u00B0c", "  " + current_data.temp.minus(273.15).roundToInt())
                    }
                    else if(tempunit == "farenheit"){
                        val tmp_infarenheit =
                            ((tmp_incelcius * 1.8) + 32).toInt()
                        tvCurrTemp.text =
                            String.format(Locale.getDefault(), "%s\u00B0f", "  $tmp_infarenheit")
                    }
                    // Reposting itself keeps the tick going until removeCallbacksAndMessages
                    // clears it in onDestroy or in the next showCurrentData call.
                    mainHandler.postDelayed(this, 1000)
                }
            }, 1000)

            // Shows the same shared area value the location step just set, which may be null.
            tvArea.text = area

            // The icon URL is built from the stored icon code; only the scheme differs by SDK
            // level, https above Android R and http otherwise.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                val url = "https://openweathermap.org/img/w/" + current_data.weathericon + ".png"
                Coil.imageLoader(imgWeatherIcon.context).enqueue(
                    ImageRequest.Builder(imgWeatherIcon.context).data(url).target(imgWeatherIcon).build()
                )
            }
            else{
                val url = "http://openweathermap.org/img/w/" + current_data.weathericon + ".png"
                Coil.imageLoader(imgWeatherIcon.context).enqueue(
                    ImageRequest.Builder(imgWeatherIcon.context).data(url).target(imgWeatherIcon).build()
                )
            }

            tvHumidity.text = current_data.humidity.toString()
            tvWindSpeed.text = current_data.wind_speed.toString()
            // The rain-chance view is filled from the clouds field.
            tvRainChance.text = current_data.clouds.toString()
            tvWeatherDesc.text = current_data.weatherdesc


            // Same Kelvin-to-Celsius rounding as the main temperature, without a unit suffix.
            tvFeelsValues.text =
                "Feels Like " + (current_data.feels_like.minus(273.15).roundToInt())
            tvUvindexValue.text = current_data.uvi.toString()
            // Visibility is divided by 1000 for kilometres: 10000 gives "10Km".
            tvVisibilityValue.text = (current_data.visibility / 1000).toString() + "Km"
            tvDewValue.text = (current_data.dew_point.minus(273.15).roundToInt()).toString()

            // Sunrise and sunset are seconds since the epoch, so they are multiplied by 1000L for
            // Date. For example, 1700000000 becomes 1700000000000 ms, then is formatted as 12-hour
            // local time.
            val sunriseupdated = Date(current_data.currentsunrise * 1000L)
            val timeFormatsunrise = SimpleDateFormat("hh:mm a", Locale.getDefault())
            timeFormatsunrise.timeZone = TimeZone.getDefault()
            val formattedTimesunrise = timeFormatsunrise.format(sunriseupdated)
            binding.tvSunriseTime.text = formattedTimesunrise

            val sunsetupdated = Date(current_data.currentsunset * 1000L)
            val timeFormatsunset = SimpleDateFormat("hh:mm a", Locale.getDefault())
            timeFormatsunset.timeZone = TimeZone.getDefault()
            val formattedTimesunset = timeFormatsunset.format(sunsetupdated)
            binding.tvSunsetTime.text = formattedTimesunset
            icon_id = current_data.currenticonid


            val airqualityindex = db?.weatherDao()?.getAQIDatafrmDB()

            // The AQI row is optional. With an empty table the air-quality text keeps whatever it
            // showed before.
            if (airqualityindex!!.isNotEmpty()) {
                val aqi = db!!.weatherDao().getAQIDatafrmDB()[0].aqi

                // Maps the 1–5 index to a label. Any other number yields null, which leaves the
                // text view empty.
                val aqiText = when (aqi) {
                    1 -> "Good"
                    2 -> "Fair"
                    3 -> "Moderate"
                    4 -> "Poor"
                    5 -> "Very Poor"
                    else -> null
                }

                binding.tvAirqualityIndex.text = aqiText
            }
        }
        else{
            // No stored current row yet, so the user is told to swipe, which calls
            // startLocationUpdate again.
            Toast.makeText(this,"Swipe from top to refresh",Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Replaces the hourly adapter with a new one built from every stored hourly row and the given
     * units. With no rows, the old adapter stays.
     */
    fun showHourlyData(time_unit: String, temp_unit: String){
        if (db!!.weatherDao().getHourlyDatafrmDB().isNotEmpty()){
            val data_hourly = db!!.weatherDao().getHourlyDatafrmDB()
            hourlyrecview!!.adapter =
                HourlyDataAdapter(this, data_hourly, time_unit, temp_unit)
        }
    }

    /**
     * Stores the daily rows in the shared dailydatalist before building the adapter, so the list
     * outlives this activity instance.
     */
    fun showDailyData(temp_unit: String){
        if (db!!.weatherDao().getDailyDatafrmDB().isNotEmpty()){

            dailydatalist = db!!.weatherDao().getDailyDatafrmDB()

            if (dailydatalist.isNotEmpty()){
                dailyrecview!!.adapter =
                    DailyDataAdapter(this, dailydatalist, 0, temp_unit)
            }

        }
    }

    fun backPress(view: View){
        onBackPressed()
    }

    /**
     * Opened from HomeActivity, back simply returns there. From anywhere else, it starts
     * HomeActivity and finishes this screen, so back never leaves the app from here.
     */
    override fun onBackPressed() {
        // Check if the activity is opened from HomeActivity
        if (isFromHome) {
            super.onBackPressed() // Perform default back press action
        } else {
            // Start HomeActivity
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish() // Finish the current activity
        }
    }
}
