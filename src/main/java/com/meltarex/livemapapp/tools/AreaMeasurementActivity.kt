/*
 * Lets the user tap points on a satellite Google Map and shows the spherical area they enclose in
 * a unit picked from a spinner, with address search, map type buttons and a guide dialog shown on
 * launch until turned off. Each map tap appends to points, and the second tap of every pair
 * computes SphericalUtil.computeArea over all points so far, redraws the single polygon and passes
 * the square-metre result to showArea, which formats it for selectedItem. Clear and reset edit the
 * same point list and recompute from it. Location follows a fixed order: onMapReady checks the
 * permission, adjusts the My Location UI and asks the fused provider for the last location, and
 * the permission callback repeats the last two steps once the user answers. The guide dialog's
 * flag lives in a private preferences file.
 */
package com.meltarex.livemapapp.tools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.SphericalUtil
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.databinding.ActivityAreaMeausrementBinding
import com.meltarex.livemapapp.utils.Utilss
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity itself is both the map-ready callback and the unit spinner's listener, so map setup
 * and unit changes both arrive here.
 */
class AreaMeasurementActivity : AppCompatActivity(), OnMapReadyCallback,
    AdapterView.OnItemSelectedListener {
    /**
     * Camera target used only when the last-location request fails.
     */
    private val defaultLocation = LatLng(
        -33.8523341, 151.2106085
    )
    var check: Boolean = false

    /**
     * marker1 holds the first tap of a pending pair; while it is non-null, the next tap completes
     * the pair and triggers the area and polygon update. marker2 only exists briefly inside the
     * tap handler.
     */
    private var marker1: Marker? = null
    private var marker2: Marker? = null
    /**
     * The one polygon on screen; every redraw removes it before adding its replacement.
     */
    private var polygon: Polygon? = null
    private var polygonOptions: PolygonOptions? = null

    /**
     * Vertices in tap order; computeArea and the polygon both join them as a closed ring, so the
     * shape and area depend on this order.
     */
    private val points: MutableList<LatLng> = ArrayList()

    private lateinit var areaText: TextView
    private lateinit var clear: ImageView
    private lateinit var reset: ImageView
    /**
     * Last computed area in square metres, kept so a unit change can redisplay it without
     * recomputing.
     */
    private var result: Double = 0.0
    /**
     * Compared literally with the four spinner labels in showArea and onItemSelected, so those
     * strings must stay identical to the list in initViews.
     */
    private lateinit var selectedItem: String
    private lateinit var etSearch: EditText
    private lateinit var btnSearch: ImageView
    private var gMap: GoogleMap? = null
    private lateinit var binding: ActivityAreaMeausrementBinding

    // The entry point to the Fused Location Provider.
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Read by getDeviceLocation and updateLocationUI; set in getLocationPermission and recomputed
     * each time a permission result arrives.
     */
    private var locationPermissionGranted = false

    // updated location.
    private var lastKnownLocation: Location? = null
    private var cameraPosition: CameraPosition? = null

    // sharedpreference
    private lateinit var sharedPreferences: SharedPreferences

    // initiate geocoder
    var geocoder: Geocoder? = null

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Private preferences file that stores only the "show_intro" flag in the shown code.
     */
    private val sharedPrefFile = "prefunit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAreaMeausrementBinding.inflate(layoutInflater)
        sharedPreferences = this.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )
        geocoder = Geocoder(this)
        // Restores the values that onSaveInstanceState wrote when the activity was recreated.
        if (savedInstanceState != null) {
            lastKnownLocation = savedInstanceState.getParcelable(KEY_LOCATION)
            cameraPosition =
                savedInstanceState.getParcelable(KEY_CAMERA_POSITION)
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setContentView(binding.root)
        Utilss.showBannerExpandAd(this, binding.frame)
        // initiate location client
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // The map loads asynchronously, so all map setup waits for onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Runs after setContentView because the spinner is looked up through the activity's own
        // findViewById, which needs the content view in place.
        initViews()

    }


    @SuppressLint("CutPasteId")
    private fun initViews() {
        areaText = binding.root.findViewById(R.id.line_length_textView)
        clear = binding.root.findViewById(R.id.clear)
        reset = binding.root.findViewById(R.id.reset)
        etSearch = binding.root.findViewById(R.id.edt_search)
        btnSearch = binding.root.findViewById(R.id.btn_srch)
        // This does nothing on an empty list. Otherwise it drops every vertex, the unpaired
        // marker, the drawn polygon and the stored area, and shows 0 in the current unit.
        clear.setOnClickListener {
            if (points.size > 0) {
                points.clear()
                marker1?.remove()
                marker1 = null
                polygon?.remove()
                result = 0.0
                showArea(result)
            }
        }
        reset.setOnClickListener {
            // Reset needs at least two points; with one point or none it shows a toast. Example:
            // with 4 points, index 3 is removed and the area is recomputed over the remaining 3.
            if (points.size > 0 && points.size - 1 >= 1) {
                val index: Int = points.size - 1
                Log.d("index", index.toString())
                val value: LatLng? = points.removeAt(index)
                Log.d("value", value.toString())
                // An unpaired marker belongs to the removed point, so the next tap starts a pair.
                marker1?.remove()
                marker1 = null
                // Reset redraws and recomputes at once, unlike tapping, which only updates on the
                // second tap of a pair.
                drawPolygon()
                result = SphericalUtil.computeArea(points)
                showArea(result)
            } else {
                Toast.makeText(this, "Not Polygon available", Toast.LENGTH_LONG).show()
            }

        }

        btnSearch.setOnClickListener {
            val address = etSearch.text.toString()
            if (address.isNotEmpty()) {
                searchLocation(address)
            }
        }
        val spinner = findViewById<Spinner>(R.id.unit)
        val list =
            arrayOf("㎡", "㎡i", "k㎡", "acre")
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            list
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
        // The spinner reports its initial selection to this listener, which is how selectedItem
        // gets its first value.
        spinner.onItemSelectedListener = this

        // A missing key counts as true, so the guide appears until the user presses the don't-show
        // button.
        if (sharedPreferences.getBoolean("show_intro", true)) {
            showDialog()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved before the map is ready, so a recreation at that point restores neither
        // value.
        gMap?.let { map ->
            outState.putParcelable(KEY_CAMERA_POSITION, map.cameraPosition)
            outState.putParcelable(KEY_LOCATION, lastKnownLocation)
        }
        super.onSaveInstanceState(outState)
    }


    /**
     * Rebuilds the outline from every current point; if gMap is still null, polygon becomes null
     * and nothing is drawn.
     */
    private fun drawPolygon() {
        // Remove any existing polygon
        polygon?.remove()

        // Define polygon options
        polygonOptions = PolygonOptions()
            .addAll(points)
            .strokeWidth(2f)
            .strokeColor(resources.getColor(R.color.red))
            .fillColor(resources.getColor(R.color.blue))

        // Add polygon to the map
        polygon = gMap?.addPolygon(polygonOptions!!)
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        // Stored first because updateLocationUI returns early and getDeviceLocation moves no
        // camera while gMap is null.
        this.gMap = map
        // Request location permission if it is not granted yet.
        getLocationPermission()

        // Disables the My Location layer when permission is missing.
        updateLocationUI()

        // Get the current location of the device and set the position of the map.
        getDeviceLocation()

        gMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE


        binding.ivTerrainMap.setOnClickListener {
            gMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }

        binding.ivHybridMap.setOnClickListener {
            gMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
        binding.ivNormalMap.setOnClickListener {
            gMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        // Each tap adds a vertex. The first tap of a pair places a plain marker; the second places
        // one, removes both, then recomputes and redraws. Example: taps 1 and 2 give a two-point
        // area, tap 3 only shows a marker, tap 4 redraws a four-vertex polygon.
        map.setOnMapClickListener { point ->
            points.add(point)

            if (marker1 == null) {
                marker1 = map.addMarker(MarkerOptions().position(point))
            } else if (marker2 == null) {
                marker2 = map.addMarker(MarkerOptions().position(point))

                marker1?.remove()
                marker2?.remove()
                marker1 = null
                marker2 = null
                result = SphericalUtil.computeArea(points)
                showArea(result)
                drawPolygon()
            }
        }
    }

    /**
     * Routes the square-metre value to one formatter; a label that matches none of the four leaves
     * the text unchanged.
     */
    private fun showArea(area: Double) {
        if (selectedItem == "㎡") {
            showAreaInSquareMeter(area)
        }
        if (selectedItem == "㎡i") {
            showAreaInSquareMiles(area)
        }
        if (selectedItem == "k㎡") {
            showAreaInSquareKm(area)
        }
        if (selectedItem == "acre") {
            showAreaInAcres(area)
        }
    }

    private fun showAreaInSquareMiles(area: Double) {
        // Example: 1,000,000 m² × 0.0000003861 = 0.3861.
        val converted = area * 0.0000003861

        areaText.text = converted.toString()
    }

    private fun showAreaInSquareMeter(area: Double) {
        // The raw Double is printed without rounding, so 12,000,000 m² shows as 1.2E7.
        areaText.text = area.toString()
    }

    private fun showAreaInSquareKm(area: Double) {
        // Example: 1,000,000 m² × 0.000001 = 1.0.
        val converted = area * 0.000001
        areaText.text = converted.toString()
    }

    private fun showAreaInAcres(area: Double) {
        // Example: 10,000 m² × 0.000247105 = 2.47105.
        val converted = area * 0.000247105
        areaText.text = converted.toString()
    }

    /*
        * Gets the current location of the device, and positions the map's camera.
        */
    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        try {
            // Without permission this does nothing; onRequestPermissionsResult calls it again once
            // the user answers.
            if (locationPermissionGranted) {
                val locationResult = fusedLocationProviderClient.lastLocation
                locationResult.addOnCompleteListener(
                    this
                ) { task ->
                    if (task.isSuccessful) {
                        // Set the map's camera position to the current location of the device.
                        lastKnownLocation = task.result
                        // A successful task with no cached fix leaves the camera where it is.
                        if (lastKnownLocation != null) {
                            gMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        lastKnownLocation!!.latitude,
                                        lastKnownLocation!!.longitude
                                    ),
                                    DEFAULT_ZOOM.toFloat()
                                )
                            )
                            val currentLatLng = LatLng(
                                lastKnownLocation!!.latitude,
                                lastKnownLocation!!.longitude
                            )

                            // This pin is separate from marker1 and marker2, so clear and reset
                            // leave it on the map.
                            gMap?.addMarker(
                                MarkerOptions()
                                    .position(currentLatLng)
                                    .icon(bitmapFromVector(this, R.drawable.ic_pin))
                            )
                        }

                    } else {
                        Log.d(
                            TAG,
                            "Current location is null. Using defaults."
                        )
                        Log.e(
                            TAG,
                            "Exception: %s",
                            task.exception
                        )
                        // Fallback after a failed task: zoom to the default location and hide the
                        // My Location button.
                        gMap?.animateCamera(
                            CameraUpdateFactory
                                .newLatLngZoom(
                                    defaultLocation,
                                    DEFAULT_ZOOM.toFloat()
                                )
                        )
                        gMap?.uiSettings
                            ?.isMyLocationButtonEnabled = false
                    }
                }
            }
        } catch (e: SecurityException) {
            // Caught here in case the location call throws SecurityException because permission is
            // missing at call time.
            Log.e("Exception: %s", e.message, e)
        }
    }


    @SuppressLint("MissingPermission")
    private fun getLocationPermission() {
        /*
         * Request location permission, so that we can get the location of the
         * device. The result of the permission request is handled by a callback,
         * onRequestPermissionsResult.
         */
        if (ContextCompat.checkSelfPermission(
                this.applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Already granted: the flag is set directly and no permission callback follows.
            locationPermissionGranted = true
        } else {
            // Otherwise the answer arrives asynchronously in onRequestPermissionsResult under this
            // request code.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Starting from false means a denied or cancelled request, which gives an empty array,
        // leaves location disabled.
        locationPermissionGranted = false
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    locationPermissionGranted = true
                }
                // Both steps run again because the attempt made from onMapReady ran before the
                // user answered.
                updateLocationUI()
                getDeviceLocation()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateLocationUI() {
        // The permission callback can arrive before onMapReady has stored the map.
        if (gMap == null) {
            return
        }
        try {
            // This branch only turns the location layer and button off; with permission it changes
            // nothing.
            if (!locationPermissionGranted) {
                gMap?.setMyLocationEnabled(false)
                gMap?.uiSettings?.isMyLocationButtonEnabled = false
                lastKnownLocation = null
            }
        } catch (e: Exception) {
            Log.e("Exception: %s", e.message, e)
        }
    }


    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap for a marker icon;
     * the resource must exist, or the non-null assertion throws.
     */
    private fun bitmapFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.

        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {

        selectedItem = adapterView?.getItemAtPosition(pos).toString()

        // "㎡" goes through showArea while the other labels call their formatter directly; either
        // way the stored result appears in the new unit.
        if (selectedItem == "㎡") {
            showArea(result)
        }
        if (selectedItem == "㎡i") {
            showAreaInSquareMiles(result)
        }
        if (selectedItem == "k㎡") {
            showAreaInSquareKm(result)
        }
        if (selectedItem == "acre") {
            showAreaInAcres(result)
        }

    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    private fun searchLocation(address: String) {
        // Launched in lifecycleScope so it is cancelled with the activity; the lookup runs on the
        // IO dispatcher and the map and toast work resume on the main thread.
        lifecycleScope.launch {
            try {
                val addressList = withContext(Dispatchers.IO) {
                    // Asks for at most one match; a null geocoder yields a null list, which leads
                    // to the "not found" toast.
                    geocoder?.getFromLocationName(address, 1)
                }
                if (!addressList.isNullOrEmpty()) {
                    val location = addressList[0]
                    val latLng = LatLng(location.latitude, location.longitude)
                    // The marker is titled with the typed query, and the camera pans to it at the
                    // current zoom.
                    gMap!!.addMarker(MarkerOptions().position(latLng).title(address))
                    gMap!!.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                } else {
                    Toast.makeText(this@AreaMeasurementActivity, "Location not found", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@AreaMeasurementActivity, "Location not founddddddd", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun showDialog(){
        val editor: SharedPreferences.Editor? = sharedPreferences?.edit()
        val dialog = Dialog(this)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons can close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.area_guide_dialog)
        val btnGo = dialog.findViewById<MaterialButton>(R.id.btn_go)
        val btnDont_show = dialog.findViewById<MaterialButton>(R.id.btn_dont_show)
        btnGo.setOnClickListener {
            dialog.dismiss()
        }
        // Only this button clears the flag; the go button leaves it set, so the guide appears
        // again the next time the activity is created.
        btnDont_show.setOnClickListener {
            dialog.dismiss()
            editor?.putBoolean("show_intro", false)
            editor?.apply()
            editor?.commit()
        }
        dialog.show()
    }

    companion object {
        private const val TAG = "MyLocationActivity"
        /**
         * Zoom used both for the device location and for the default fallback.
         */
        const val DEFAULT_ZOOM: Int = 18

        // Keys for storing activity state.
        private const val KEY_LOCATION = "location"
        const val KEY_CAMERA_POSITION: String = "camera_position"

        // Used for handling permission request
        private const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

}
