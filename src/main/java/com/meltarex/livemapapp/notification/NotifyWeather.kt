/*
 * Runs as a WorkManager task that posts a weather notification for the saved location. doWork
 * reads the coordinates and place name from TinyDB and starts an API request through ApiRepository
 * on an IO coroutine. Three seconds later it reads the cached current weather from WeatherDB on
 * the main looper and builds the notification text from it. createNotification makes sure the
 * channel exists and posts under one fixed id that opens WeatherActivity. The coroutine job is
 * shared with onStopped, which cancels it when the worker is stopped.
 */
package com.meltarex.livemapapp.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.RetrofitHelper
import com.meltarex.livemapapp.TinyDB
import com.meltarex.livemapapp.WeatherActivity
import com.meltarex.livemapapp.weather.ApiInterface
import com.meltarex.livemapapp.weather.ApiRepository
import com.meltarex.livemapapp.weather.WeatherDB

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotifyWeather(context: Context, workerParams: WorkerParameters): Worker(context, workerParams){

    /**
     * Serves as both the channel id and the channel's visible name, so createNotification and
     * createNotificationChannel stay on the same channel.
     */
    private val CHANNEL_ID = "reminder_channel_id"
    /**
     * Because the id is fixed, each new weather notification replaces the previous one instead of
     * stacking.
     */
    private val NOTIFICATION_ID = 1
    /**
     * Parent of every coroutine launched from scope, so a failing child does not cancel its
     * siblings, and onStopped can cancel them all at once.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    var weatherDB: WeatherDB? = null

    /**
     * Returns success right after queueing the task on a single-thread executor, so the result
     * does not reflect whether the request or the notification worked.
     */
    override fun doWork(): Result {
        val tinyDB=TinyDB(TedPermissionProvider.context)
        val apiInterface = RetrofitHelper().getRetrofitInstance().create(ApiInterface::class.java)
        weatherDB= WeatherDB.getDB(TedPermissionProvider.context!!)
        // The shutdown call below only refuses new tasks, so the task queued here still runs to
        // completion.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val lat=tinyDB.getDouble("lat")
            val lon=tinyDB.getDouble("lon")
            val location=tinyDB.getString("location")
            // A zero in either coordinate counts as no saved location, and only the generic
            // notification is posted.
            if (lat!=0.0 && lon!=0.0){
                try {
                    // The request runs asynchronously, and the delayed block below does not wait
                    // for it.
                    scope.launch {
                        val apiRepository = ApiRepository(apiInterface, weatherDB!!)
                        apiRepository.sendApiRequest(lat, lon, location)
                    }
                    // After three seconds the cache is read whether or not the request has
                    // finished. The text may therefore come from previously stored data, or the
                    // generic message is used if the table is empty.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (weatherDB?.weatherDao()?.getCurrentDatafrmDB()!!.isNotEmpty()) {
                            val list = weatherDB!!.weatherDao().getCurrentDatafrmDB()
                            if (list.isNotEmpty()) {
                                // Stored temperatures are in kelvin. Subtracting 273.15 and
                                // truncating gives whole degrees Celsius: 293.65 becomes 20.5,
                                // then 20, shown as "20°c" followed by the saved location name.
                                val contentText= String.format(Locale.getDefault(),"%s°c",
                                    (list[0].temp - 273.15).toInt()
                                )+" "+location
                                val detailText="Feels like:   "+String.format(Locale.getDefault(),"%s°c",
                                    (list[0].feels_like - 273.15).toInt()
                                )+"   See more"
                                createNotification(contentText,detailText,list[0].weathericon)
                            }else{
                                createNotification("Weather now","Check your weather details",null)
                            }
                        }else{
                            createNotification("Weather now","Check your weather details",null)
                        }
                    }, 3000)
                }catch (e: Exception){

                }
            }else{
                createNotification("Weather now","Check your weather details",null)
            }
        }
        executor.shutdown()


        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        // Cancels any API request coroutine still running when WorkManager stops this worker.
        job.cancel()
    }

    private fun createNotification(title:String, message:String, iconpath:String?)
    {
        createNotificationChannel()
        val intent= Intent(TedPermissionProvider.context,WeatherActivity::class.java)
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // removes any existing task so WeatherActivity becomes its only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT alone.
        // Request code 0 means the same PendingIntent is reused and updated on each call.
        val flag=
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        val pIntent= PendingIntent.getActivity(TedPermissionProvider.context, 0, intent, flag)

        val notification = NotificationCompat.Builder(TedPermissionProvider.context!!, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cloud)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        NotificationManagerCompat.from(TedPermissionProvider.context!!).notify(NOTIFICATION_ID, notification)
    }

    private fun createHomeNotification(title:String, message:String, iconpath:String?)
    {
        createNotificationChannel()
        val intent= Intent(TedPermissionProvider.context,WeatherActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val flag=
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        val pIntent= PendingIntent.getActivity(TedPermissionProvider.context, 0, intent, flag)

        val notification = NotificationCompat.Builder(TedPermissionProvider.context!!, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cloud)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        NotificationManagerCompat.from(TedPermissionProvider.context!!).notify(NOTIFICATION_ID, notification)
    }


    /**
     * Called before every notification. Registering an id that already exists creates no duplicate
     * channel.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = CHANNEL_ID
            val descriptionText = "Reminder Channel Description"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                TedPermissionProvider.context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Blocks while downloading and decoding, so it must run off the main thread. Returns null on
     * any IOException, and also when the data is not a decodable image, because decodeStream then
     * returns null.
     */
    fun getBitmapFromURL(src:String):Bitmap? {
        var bitmap:Bitmap?
        try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            // use closes the input stream even if decoding throws.
            bitmap = input.use { BitmapFactory.decodeStream(it) }
            connection.disconnect()
        }catch (exception:IOException) {
            bitmap = null
            exception.printStackTrace()
        }
        return bitmap
    }
}
