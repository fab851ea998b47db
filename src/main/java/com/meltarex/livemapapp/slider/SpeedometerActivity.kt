/*
 * Shows live GPS speed in km/h on a gauge and in text views, along with the maximum, the average
 * of all samples and the straight-line distance from the first fix. onCreate binds the views, then
 * registers the activity itself as a GPS listener, so readings arrive in onLocationChanged. The
 * start/pause button flips isStart, and fixes are recorded only while it is set; otherwise they
 * are discarded. The maximum, the samples and the start point persist across pauses and are never
 * reset while the activity lives. Opening the screen and each recorded fix also log an analytics
 * event.
 */
package com.meltarex.livemapapp.slider

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.ads.TemplateView
import com.meltarex.livemapapp.utils.GpsTracker
import com.meltarex.livemapapp.utils.Utilss

import `in`.zalbelor.kdgaugeview.KdGaugeView

import java.text.DecimalFormat

class SpeedometerActivity : AppCompatActivity(), LocationListener {
    private var locationManager: LocationManager? = null

    private var spMeter: KdGaugeView? = null
    private var startStop: TextView? = null
    private var speedText: TextView? = null
    private var maxText: TextView? = null
    private var avgText: TextView? = null
    private var tvDistance: TextView? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Gate for onLocationChanged; it is false at launch, so nothing is recorded until the first
     * tap on start.
     */
    private var isStart = false

    private var gpsTracker: GpsTracker? = null
    private var mLocation: Location? = null
    private var currloc: Location? = null
    /**
     * First fix recorded after the activity opened; it is set once and kept for the activity's
     * life as the fixed end of the distance measurement.
     */
    private var startloc: Location? = null
    private var endloc: Location? = null
    /**
     * Highest speed seen, in km/h; starting at 0 means the first positive reading becomes the
     * maximum.
     */
    private var maxSpeedValue = 0f
    /**
     * Every recorded speed sample in km/h; it grows by one per fix while running and is summed in
     * full again for each average.
     */
    private val marks: ArrayList<Double> = arrayListOf<Double>()

    private lateinit var templateView: TemplateView
    private lateinit var progressLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speedometer)
        // Obtain the FirebaseAnalytics instance.

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Must follow the firebaseAnalytics assignment, because that field is lateinit and would
        // throw if read earlier.
        openSpeedometer()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Re-applies the immersive flags whenever the system clears the fullscreen flag, for
            // example after the bars are revealed, so the gauge stays fullscreen.
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }
        templateView = findViewById(R.id.idTemplate)
        progressLayout = findViewById(R.id.progressLayout)

        startStop = findViewById(R.id.start_stop)

        speedText = findViewById(R.id.speed_text)
        maxText = findViewById(R.id.max_text)
        avgText = findViewById(R.id.avg_text)
        tvDistance = findViewById(R.id.tv_distance)
        spMeter = findViewById(R.id.sp_metter)

        loadNativeAd()

        gpsTracker = GpsTracker(this@SpeedometerActivity)
        // Views are bound above before updates are requested, because onLocationChanged
        // dereferences them with !!.
        setLocationManager()


        // Pausing keeps maxSpeedValue, marks and startloc, so a later start continues from the
        // same maximum, average and start point.
        startStop!!.setOnClickListener {
            if (!isStart) {
                isStart = true
                startStop!!.text = "Pause"
            } else {
                isStart = false
                startStop!!.text = "Start"
            }
        }
    }

    private fun loadNativeAd() {
        Utilss.nativeAd(this@SpeedometerActivity, templateView, progressLayout)
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }


    override fun onLocationChanged(location: Location) {
        if (isStart) {
            currloc = location
            // Location speed is in metres per second, so multiplying by 3.6 gives km/h; for
            // example, 10 m/s becomes 36.0.
            val speed = currloc!!.speed * 3.6f
            if (speed > maxSpeedValue) {
                maxSpeedValue = currloc!!.speed * 3.6f
                maxText!!.text = String.format("%.2f", maxSpeedValue)
            }
            val mark: Double = (currloc!!.speed * 3.6f).toDouble()

            //add marks
            marks.add(mark)
            // Mean over all samples so far; for example, 10, 20 and 30 give 20.0.
            val result: Double = calculateAverage(marks)
            avgText!!.text = String.format("%.1f", result)

            mLocation = location
            speedText!!.text = String.format("%.1f", mLocation!!.speed * 3.6f)
            spMeter!!.setSpeed(mLocation!!.speed * 3.6f)

            // The first recorded fix becomes both ends, so the distance shows 0 until a second fix
            // arrives.
            if (startloc == null) {
                startloc = currloc
                endloc = currloc
            } else {
                endloc = currloc
            }

            // Measures from the start to the latest point in a straight line, not along the path,
            // so returning to the start shows about 0; for example, 2000 m gives 2.0 × 0.539957 =
            // 1.079914, shown as 1.08 because the pattern drops trailing zeros.
            var distance: Double = startloc!!.distanceTo(endloc!!) / 1000.0 * 0.539957
            tvDistance!!.text = DecimalFormat("#.###").format(distance)

            // Logs an analytics event for every recorded fix, which can be as often as once per
            // update interval.
            openSpeedometerLocChange()

        } else {
            // Fixes that arrive while paused are cleared and ignored; they change neither the
            // display nor the start point.
            location.reset()
        }
    }


    private fun setLocationManager() {
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getting GPS status
        val isGPSEnabled: Boolean =
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)


        // Updates are requested only when the GPS provider is on and fine or coarse permission is
        // already granted; otherwise the method returns without registering, and the display keeps
        // its layout values.
        if (isGPSEnabled) {
            if (ActivityCompat.checkSelfPermission(
                    this@SpeedometerActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this@SpeedometerActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // TODO: Consider calling
                //    ActivityCompat#requestPermissions
                // here to request the missing permissions, and then overriding
                //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
                //                                          int[] grantResults)
                // to handle the case where the user grants the permission. See the documentation
                // for ActivityCompat#requestPermissions for more details.
                return
            }
            // Requests fixes at least 100 ms apart with no minimum distance, delivered to this
            // activity's onLocationChanged; onDestroy removes this registration.
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
            )
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

    /**
     * Returns the arithmetic mean, or 0.0 for an empty list, so there is never a division by zero.
     */
    private fun calculateAverage(marks: java.util.ArrayList<Double>): Double {
        var sum = 0.0
        if (!marks.isEmpty()) {
            for (mark in marks) {
                sum += mark
            }
            return sum / marks.size
        }
        return sum
    }

    fun onBack(view: View) {
        onBackPressed()
    }


    fun openSpeedometer(){
        //Logs a app-defined event.
        val bundle = Bundle()
        bundle.putString("openSpeedometer", "A User Open  Speedometer feature")
        firebaseAnalytics.logEvent("openSpeedometer", bundle)
    }

    fun openSpeedometerLocChange(){
        //Logs a app-defined event.
        val bundle = Bundle()
        bundle.putString("openSpeedometerLocChange", "A User Switched  Between Different Speed Unit.")
        firebaseAnalytics.logEvent("openSpeedometerLocChange", bundle)
    }

    /**
     * Update throttling passed to requestLocationUpdates; with a distance of 0, movement never
     * filters updates and only time does.
     */
    companion object {
        // The minimum distance to change updates in metters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 0 // 0 meters

        // The minimum time beetwen updates in milliseconds
        private const val MIN_TIME_BW_UPDATES = 100L
    }
}
