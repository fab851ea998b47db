/*
 * Runs the app's home screen: a two-column grid of features, a source and destination route form,
 * a native ad and the user's current address. A grid tap goes through onItemClick, either straight
 * to moveActivity or to showInterstitial. showInterstitial decides by a tap counter whether a
 * full-screen ad comes first, and it navigates once that ad ends or fails. Location updates from
 * LocationViewModel are reverse-geocoded on the IO dispatcher, stored in TinyDB and the shared
 * address, then written into the source field on the main thread. onCreate also schedules the
 * periodic NotifyWeather worker when no tagged job is pending, asks for notification permission on
 * Android 13 and later, and shows a consent menu only when privacy options are required.
 */
package com.meltarex.livemapapp

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.kaopiz.kprogresshud.KProgressHUD
import com.meltarex.livemapapp.ads.Ads
import com.meltarex.livemapapp.ads.GoogleMobileAdsConsentManager
import com.meltarex.livemapapp.ads.TemplateView
import com.meltarex.livemapapp.base.BaseLocationActivity
import com.meltarex.livemapapp.live.LocationViewModel
import com.meltarex.livemapapp.locservices.CountriesActivity
import com.meltarex.livemapapp.locservices.FamousPlacesActivity
import com.meltarex.livemapapp.locservices.MyLocationActivity
import com.meltarex.livemapapp.locservices.NearByLocActivity
import com.meltarex.livemapapp.locservices.TrafficLocatorActivity
import com.meltarex.livemapapp.locservices.adapter.HomeScreenAdapter
import com.meltarex.livemapapp.notification.NotifyWeather
import com.meltarex.livemapapp.popular.RouteFinderActivity
import com.meltarex.livemapapp.slider.GlobalTime_Activity
import com.meltarex.livemapapp.slider.SpeedometerActivity
import com.meltarex.livemapapp.tools.AreaMeasurementActivity
import com.meltarex.livemapapp.tools.CompassActivity
import com.meltarex.livemapapp.utils.MapUtil
import com.meltarex.livemapapp.utils.Utils

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Overrides onLocationEnabled and onLocationNotEnabled from BaseLocationActivity, to start address
 * updates or show a toast.
 */
class HomeActivity : BaseLocationActivity() {

    companion object {
        val TAG = "MyLocationActivity"
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
        /**
         * This is shared by all instances and survives recreation of the activity. It is written
         * and read from the IO coroutine.
         */
        var address: String? = null
    }

    /**
     * Built in onCreate with onItemClick, so every grid tap passes through the ad gating there.
     */
    private lateinit var homeScreenAdapter: HomeScreenAdapter
    var recyclerView: RecyclerView? = null
    private var locationViewModel: LocationViewModel? = null

    /**
     * Holds the current geocoded address; each location update overwrites its text, and route
     * launches send that text as the "source" extra.
     */
    var etSourceAddress: EditText? = null
    private var etDestinationAddress: EditText? = null
    private lateinit var btnGoToGMap: Button
    /**
     * Counts calls to showInterstitial; it rises after every call, ad or not, and is compared with
     * the interstitial gap by modulo.
     */
    private var count = 0
    /**
     * Holds the interstitial preloaded by loadInterstitial; while it is null, showInterstitial
     * loads one on demand.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set by the first grid tap or by a route button press; while it is false, a grid tap skips
     * the ad path and navigates at once.
     */
    private var firstClicked = false
    private var firstAdShown = false
    var tinyDB: TinyDB? = null
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Visible until the native ad request succeeds or fails, then hidden by loadNativeAd's
     * callbacks.
     */
    var progressLayout: LinearLayout? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * A tap reaches showInterstitial only when an interstitial unit id is set,
     * Ads.isNetworkConnected is true and firstClicked is already set; otherwise it opens the
     * feature and sets firstClicked. Example: with an id set and online, the first tap opens its
     * feature directly and later taps are counted by showInterstitial.
     */
    private var onItemClick: OnItemClick =
        OnItemClick { s ->
            val adsId = Ads.getIds(this)
            if (!adsId.interstitial_id.isNullOrBlank() && Ads.isNetworkConnected(this) && firstClicked) {
                showInterstitial(s)
            } else {
                firstClicked = true
                moveActivity(s)
            }
        }

    var menuBtn: ImageView? = null
    var templateView: TemplateView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_home)
        super.onCreate(savedInstanceState)
        etSourceAddress = findViewById(R.id.etSourceAddress)
        etDestinationAddress = findViewById(R.id.etDestinationAddress)
        btnGoToGMap = findViewById(R.id.btnGoToGMap)
        // The interstitial is preloaded only when isNativeOnLiveView is true; otherwise the first
        // gated tap takes the load-on-demand branch of showInterstitial.
        val adsId = Ads.getIds(this@HomeActivity)
        if (adsId.isNativeOnLiveView){
            loadInterstitial()
        }


        request_notification_api13_permission()
        // Must exist before any location update, because the geocoding callbacks write location,
        // lat and lon into it.
        tinyDB = TinyDB(this)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)

        // Must be assigned before home_screenEvent, which logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        home_screenEvent()

        recyclerView = findViewById(R.id.rv_itmes)
        templateView = findViewById(R.id.idTemplate)
        // templateView and progressLayout are looked up before the native ad request starts, since
        // its callbacks change their visibility.
        progressLayout = findViewById(R.id.progressLayout)

        // Call the native ad loading function
        loadNativeAd()

        homeScreenAdapter = HomeScreenAdapter(this, onItemClick, true)
        val gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView!!.layoutManager = gridLayoutManager
        recyclerView!!.itemAnimator = null
        recyclerView!!.adapter = homeScreenAdapter
        // Enqueues the worker only if no job with this tag is running or enqueued, because
        // createWorkRequest uses plain enqueue and would otherwise add another periodic job on
        // each launch.
        if (!isWorkEverScheduledBefore("pakistanZindabad")) {
            createWorkRequest()
        }

        locationViewModel = ViewModelProviders.of(this)[LocationViewModel::class.java]

        // Opens RouteFinderActivity with no ad check and sets firstClicked, so later grid taps
        // become eligible for interstitials; offline, the no-internet dialog appears instead.
        btnGoToGMap.setOnClickListener {
            if (isNetworkAvailable(this@HomeActivity)) {

                firstClicked = true
                val route =
                    Intent(this@HomeActivity, RouteFinderActivity::class.java)
                // If a field is null, the safe call yields null and toString turns it into the
                // text "null", so neither extra is ever null.
                route.putExtra("source", etSourceAddress?.text.toString())
                route.putExtra("des", etDestinationAddress?.text.toString())
                startActivity(route)
            } else {
                showDialog()
            }
        }

        etSourceAddress?.requestFocus()
        val editor = getSharedPreferences("setCoordinates", MODE_PRIVATE).edit()
        editor.apply()
        editor.commit()

        // The menu icon is visible only when the consent manager reports that privacy options are
        // required; any item in its popup opens the privacy options form, and a form error is
        // shown as a toast.
        menuBtn = findViewById<ImageView>(R.id.iv_menu)
        // This menu button triggers a popup menu that will allow users to change their consent
        // settings.

        // Show the privacy options menu item if required.
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
            menuBtn?.visibility = View.VISIBLE
        } else {
            menuBtn?.visibility = View.GONE
        }

        menuBtn?.setOnClickListener {
            val popup = PopupMenu(this, menuBtn!!)
            popup.menuInflater.inflate(R.menu.action_menu, popup.menu)
            popup.setOnMenuItemClickListener { item: MenuItem ->
                googleMobileAdsConsentManager.showPrivacyOptionsForm(
                    this@HomeActivity
                ) { formError ->
                    if (formError != null) {
                        Toast.makeText(this@HomeActivity, formError.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                // Returning true marks the menu click as handled.
                true
            }
            // Show the popup menu.
            popup.show()
        }
    }

    /**
     * Starts address updates only when online; otherwise the dialog's Go button retries
     * startLocationUpdate once a connection exists.
     */
    public override fun onLocationEnabled() {
        if (isNetworkAvailable(this@HomeActivity)) {
            startLocationUpdate()
        } else {
            showDialog()
        }
    }

    override fun onLocationNotEnabled() {
        Toast.makeText(this, "Turn on your location", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each emitted location is reverse-geocoded off the main thread, and the result is written to
     * the source field on the main thread; the null check skips everything if the view model is
     * unset.
     */
    private fun startLocationUpdate() {
        if (locationViewModel != null) {
            locationViewModel?.locationData?.observe(this) { model ->
                // Each update keeps its own text, so a later update cannot replace this one's
                // geocoded address with the field's old text.
                var shown = etSourceAddress?.text.toString()
                // The field is set only after getAddressHome returns; it shows the geocoded text
                // if getLocation has run by then, otherwise the text it held when this update
                // arrived.
                lifecycleScope.launch(Dispatchers.IO) {
                    MapUtil.getAddressHome(
                        applicationContext,
                        model.latitude,
                        model.longitude,
                        object : MapUtil.MyAddress {
                            override fun getLocation(location: String) {
                                // Writes the shared companion address as well as TinyDB, so the
                                // latest address is visible beyond this instance.
                                address = location
                                shown = location
                                tinyDB?.putString("location", address)
                                tinyDB?.putDouble("lat", model.latitude)
                                tinyDB?.putDouble("lon", model.longitude)
                            }

                            // Stores the area under the same "location" key but leaves the source
                            // field text unchanged.
                            override fun getArea(area: String?) {
                                tinyDB?.putString("location", area)
                                tinyDB?.putDouble("lat", model.latitude)
                                tinyDB?.putDouble("lon", model.longitude)
                            }
                        })
                    // View changes must run on the main thread, hence the switch back from IO.
                    withContext(Dispatchers.Main) {
                        etSourceAddress?.setText(shown)
                    }
                }

            }
        }
    }


    /**
     * The dialog cannot be cancelled by back press or an outside touch, so only its two buttons
     * close it. Go restarts location updates when online, or else keeps the dialog open and shows
     * a toast. The other button only closes it.
     */
    private fun showDialog() {
        val dialog = Dialog(this)
        val window = dialog.window!!
        // Clears the default window background so only the layout draws.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.no_intenet_layout_homeactivity)

        val btnGo: MaterialButton = dialog.findViewById(R.id.btn_go)
        val btnDonotShow: MaterialButton = dialog.findViewById(R.id.btn_dont_show)
        btnGo.setOnClickListener {
            if (isNetworkAvailable(this@HomeActivity)) {
                dialog.dismiss()
                startLocationUpdate()
            } else {
                Toast.makeText(this@HomeActivity, "No internet connection", Toast.LENGTH_LONG)
                    .show()
            }
        }
        btnDonotShow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Skips the load while an ad is already cached; a failed load leaves the field null, which
     * sends the next gated tap to the load-on-demand branch.
     */
    private fun loadInterstitial() {
        if (mInterstitialAd == null) {
            val interstitialRequest = AdRequest.Builder().build()
            val unitId: String = Ads.getIds(this@HomeActivity).interstitial_id
            InterstitialAd.load(this,
                unitId,
                interstitialRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        mInterstitialAd = null
                    }
                })

        }
    }

    private fun showInterstitial(name: String) {
        // Shows an ad only when count is a multiple of the gap, which must convert to a non-zero
        // Int for the modulo. Example: with a gap of 3 and count starting at 0, calls at count 0,
        // 3 and 6 show an ad, while calls at 1, 2, 4 and 5 navigate at once.
        if (count % Ads.getIds(this@HomeActivity).interstitialGap.toInt() == 0) {
            if (mInterstitialAd != null) {
                // The spinner can be cancelled, but cancelling it does not stop the delayed show
                // posted below.
                val progress = KProgressHUD(this@HomeActivity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Loading AD!")
                    .setDetailsLabel("Full Screen Ad Will Appear")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show()
                // Posts the show one second later to the current thread's looper, so the spinner
                // appears first; the callback below is attached before that delay ends, so it is
                // in place when show runs.
                Handler().postDelayed({

                    progress.dismiss()
                    mInterstitialAd?.show(this) //show the ad
                }, 1000)
                mInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        // Clearing the cached ad (on dismissal or a failed show) means later calls
                        // that hit the gap take the load-on-demand branch, because
                        // loadInterstitial runs only from onCreate.
                        override fun onAdDismissedFullScreenContent() {
                            //Called when the ad has been dismissed, perform required action
                            mInterstitialAd = null
                            moveActivity(name)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            mInterstitialAd = null
                            moveActivity(name)
                        }

                        override fun onAdShowedFullScreenContent() {}
                        override fun onAdImpression() {}
                        override fun onAdClicked() {}
                    }
            } else {
                // With no cached ad, one is loaded now behind the spinner, and the spinner is
                // dismissed on either load or failure.
                val progress = KProgressHUD(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Loading AD!")
                    .setDetailsLabel("Full Screen Ad Will Appear")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show()
                val interstitialRequest = AdRequest.Builder().build()
                val unitId: String = Ads.getIds(this@HomeActivity).interstitial_id

                InterstitialAd.load(this,
                    unitId,
                    interstitialRequest,
                    object : InterstitialAdLoadCallback() {
                        // An ad loaded on demand is shown straight away and never stored in
                        // mInterstitialAd. Navigation happens when it is dismissed, fails to show or
                        // fails to load.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            progress.dismiss()
                            // Attached before show, so dismissal or a failed show still opens the
                            // chosen feature.
                            interstitialAd.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        moveActivity(name)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        moveActivity(name)
                                    }

                                    override fun onAdShowedFullScreenContent() {}
                                    override fun onAdImpression() {}
                                    override fun onAdClicked() {}
                                }
                            interstitialAd.show(this@HomeActivity)
                        }

                        // A failed load still navigates, so the tap reaches its feature.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            progress.dismiss()
                            moveActivity(name)
                        }
                    })
            }
        } else {
            // Taps that fall between gaps navigate with no ad.
            moveActivity(name)
        }
        // Counted even when the ad path was taken, so the gap is measured in calls here, not in
        // ads shown.
        count++
    }

    /**
     * Maps the label passed to onItemClick to the screen to open; labels must match these strings
     * exactly, and an unmatched label opens nothing.
     */
    fun moveActivity(name: String) {
        when (name) {
            "Start Navigation" -> {
                // Same flow as the route button in onCreate: online opens RouteFinderActivity with
                // both fields, offline shows the dialog.
                if (isNetworkAvailable(this@HomeActivity)) {
                    firstClicked = true
                    val route =
                        Intent(this@HomeActivity, RouteFinderActivity::class.java)
                    route.putExtra("source", etSourceAddress?.text.toString())
                    route.putExtra("des", etDestinationAddress?.text.toString())
                    startActivity(route)
                } else {
                    showDialog()
                }
            }
            "Weather" -> {
                startActivity(Intent(this@HomeActivity, WeatherActivity::class.java).putExtra("fromHome", true))
            }
            "Nearby Places" -> {
                startActivity(Intent(this@HomeActivity, NearByLocActivity::class.java))

            }
            "Traffic Map" -> {
                startActivity(Intent(this@HomeActivity, TrafficLocatorActivity::class.java))

            }
            "Speed meter" -> {
                startActivity(Intent(this@HomeActivity, SpeedometerActivity::class.java))

            }
            "Compass" -> {
                startActivity(Intent(this@HomeActivity, CompassActivity::class.java))

            }
            "My Location" -> {
                startActivity(Intent(this@HomeActivity, MyLocationActivity::class.java))

            }
            "Countries Info" -> {
                startActivity(Intent(this@HomeActivity, CountriesActivity::class.java))
            }
            "World Clock" -> {
                startActivity(Intent(this@HomeActivity, GlobalTime_Activity::class.java))

            }
            "Land Measurement" -> {
                startActivity(Intent(this@HomeActivity, AreaMeasurementActivity::class.java))
            }
            "Live StreetView" -> {
                startActivity(Intent(this@HomeActivity, FamousPlacesActivity::class.java))

            }
        }
    }

    /**
     * Builds constraints that require a connected network of any type and do not require charging.
     */
    private fun createConstraints(): Constraints {
        return Constraints.Builder().setRequiresCharging(false).setRequiredNetworkType(
            NetworkType.CONNECTED
        ).build()
    }

    /**
     * Repeats every 5 hours with a 10-minute flex window, so each run may occur in the last 10
     * minutes of its interval, and the first run waits 10 seconds; the tag is the one
     * isWorkEverScheduledBefore checks.
     */
    private fun createWorkRequest() {
        val periodicWork =
            PeriodicWorkRequest.Builder(NotifyWeather::class.java, 5, TimeUnit.HOURS, 10, TimeUnit.MINUTES)
                .setInitialDelay(10, TimeUnit.SECONDS)
                .addTag("pakistanZindabad")
                .build()
        val instance =
            WorkManager.getInstance(this@HomeActivity)
        instance.enqueue(periodicWork)
    }

    /**
     * Blocks the calling thread, here the main thread from onCreate, on the WorkManager query's
     * future; if it throws ExecutionException or InterruptedException the list stays empty, the
     * result is false, and the work is scheduled again.
     */
    private fun isWorkEverScheduledBefore(tag: String): Boolean {

        var workStatusList: MutableList<WorkInfo> = mutableListOf()
        try {
            workStatusList =
                WorkManager.getInstance(TedPermissionProvider.context).getWorkInfosByTag(tag)
                    .get()
        } catch (ignored: ExecutionException) {
        } catch (ignored: InterruptedException) {
        }

        // WorkInfo.State values that will be treated as "tried before"
        val statesForWorkAlreadyTried = setOf(
            WorkInfo.State.RUNNING,
            WorkInfo.State.ENQUEUED,
        )

        // Only RUNNING and ENQUEUED count, so a tagged job that is blocked, succeeded, failed or
        // cancelled gives false and is created again on the next launch.
        for (workStatus in workStatusList) {
            val workState = workStatus.state
            if (workState in statesForWorkAlreadyTried) {
                return true
            }
        }
        return false
    }

    /**
     * Opens driving directions from source to destination in the Google Maps app through an
     * ACTION_VIEW intent. It does nothing when Utils reports no internet or when no activity
     * resolves the intent, and any exception is only printed. Both addresses enter the query
     * string as given, without encoding.
     */
    private fun redirectToGoogleMap(
        sourceAddress: String,
        destinationAddress: String
    ) {
        if (Utils.isInternetAvailable(this@HomeActivity)) {
            try {
                //Build Uri to google Maps API
                val uri =
                    Uri.parse("http://maps.google.com/maps?saddr=$sourceAddress&daddr=$destinationAddress&dirflg=d")
                //Initialize Intent with action view
                val intent = Intent(Intent.ACTION_VIEW, uri)
                //Set Package
                intent.setPackage("com.google.android.apps.maps")
                //Check if there is app to handle our intent
                if (intent.resolveActivity(packageManager) != null) {
                    //Start Intent
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false for a null context. On Android 10 and later it checks the active network's
     * transports, and only cellular, Wi-Fi or Ethernet count, so a network with none of these
     * gives false. Below that it relies on NetworkInfo.isConnected.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }

    /**
     * Logs one homeScreenEvent with a single string parameter each time onCreate runs.
     */
    fun home_screenEvent() {
        val bundle = Bundle()
        bundle.putString("homeScreenEvent", "UserReach to the Home Screen")
        firebaseAnalytics.logEvent("homeScreenEvent", bundle)
    }

    /**
     * On success the native ad fills templateView, which becomes visible; on failure the error is
     * logged and templateView turns INVISIBLE, keeping its layout space. progressLayout is hidden
     * in both cases.
     */
    private fun loadNativeAd() {
        val adLoader = AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd: NativeAd ->
                progressLayout?.visibility = View.GONE

                // Populate your native ad template view with the data from nativeAd
                templateView?.setNativeAd(nativeAd)

                templateView?.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "onAdFailedToLoad: ${adError.message}")
                    progressLayout?.visibility = View.GONE

                    templateView?.visibility = View.INVISIBLE
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Asks for POST_NOTIFICATIONS only on Android 13 and later and only when it is not yet
     * granted, using request code 22, which onRequestPermissionsResult checks.
     */
    private fun request_notification_api13_permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    22
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults, which Android returns when the request is interrupted, is skipped
        // before index 0 is read.
        if (requestCode == 22 && grantResults.isNotEmpty()) {
            grantResults[0]
        }
    }

}
