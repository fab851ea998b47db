/*
 * Shows details for the country named in the "countryName" intent extra. onCreate switches to
 * immersive full screen, binds the views, shows the name and calls ApiCall. ApiCall asks Retrofit
 * for that country asynchronously. On a response it fills the views from the first result and
 * loads the flag with Coil. The progress dialog is shown before the request and dismissed in both
 * the response path and the failure path.
 */
package com.meltarex.livemapapp.locservices

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import coil.Coil
import coil.request.ImageRequest

import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.countryapi.CountryDetail
import com.meltarex.livemapapp.weather.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CountryDetailActivity : AppCompatActivity() {
    /**
     * Set from SDK_INT once in onCreate, only to gate the immersive flags.
     */
    private var currentApiVersion = 0
    var tv_abbrevation: TextView? = null
    var tv_capitalcity: TextView? = null
    var tv_continent: TextView? = null
    var tv_currency_code: TextView? = null
    var tv_currency_name: TextView? = null
    var tv_location: TextView? = null
    var tv_population: TextView? = null
    var ivBack: ImageView? = null
    var progressDialog: ProgressDialog? = null
    var tv_calling_code: TextView? = null
    var tv_iso_numeric: TextView? = null
    var tv_avg_temp: TextView? = null
    var tv_national_dish: TextView? = null
    var imageView: ImageView? = null
    var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_detail)
        // This window flag hides the status bar. The systemUiVisibility flags below also hide the
        // navigation bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        currentApiVersion = Build.VERSION.SDK_INT
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KITKAT on, hence the version check.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            val decorView = window.decorView
            // Hide the system bars again whenever they reappear
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    // Infix and binds tighter than ==, so this tests (visibility and FULLSCREEN).
                    // While the bar is still hidden that result is FULLSCREEN itself, not 0, and
                    // the branch is skipped.
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }
        // Must be created before ApiCall runs further down, because ApiCall shows this dialog.
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        ivBack = findViewById(R.id.ivBack)
        // Each id must exist in activity_country_detail. Otherwise findViewById returns null, and
        // the later safe calls silently skip that field.
        tv_abbrevation = findViewById(R.id.tv12)
        tv_capitalcity = findViewById(R.id.tv22)
        tv_currency_code = findViewById(R.id.tv42)
        tv_currency_name = findViewById(R.id.tv52)
        tv_continent = findViewById(R.id.tv72)
        tv_location = findViewById(R.id.tv82)
        tv_population = findViewById(R.id.tv92)
        tv_calling_code = findViewById(R.id.tv102)
        tv_iso_numeric = findViewById(R.id.tv112)
        tv_avg_temp = findViewById(R.id.tv122)
        tv_national_dish = findViewById(R.id.tv132)
        imageView = findViewById(R.id.imgv_flag)
        textView = findViewById(R.id.tv_country)
        // Null when the extra is missing. TextView then shows empty text, and the null name is
        // still passed to ApiCall.
        val countryName = intent.getStringExtra("countryName")
        intent.getStringExtra("countryFlag")
        textView?.text = countryName
        ApiCall(countryName)
        ivBack?.setOnClickListener { onBackPressed() }
    }

    /**
     * enqueue returns at once. Retrofit on Android runs both callbacks on the main thread, which
     * is why they can update views and the dialog directly.
     */
    private fun ApiCall(countryName: String?) {
        progressDialog?.show()
        // The countries.base.url system property can override the default base URL. Whichever
        // value is used must end in a slash, or Retrofit's baseUrl throws.
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("countries.base.url", "https://restcountries.com/")).addConverterFactory(
            GsonConverterFactory.create()
        ).build()

        // The endpoint returns a list. Only the element at index 0 is read below.
        val apiCall: Call<List<CountryDetail>> = retrofit.create(ApiInterface::class.java).getCountryDetails(countryName)

        apiCall.enqueue(object : Callback<List<CountryDetail>> {
            override fun onResponse(
                call: Call<List<CountryDetail>>,
                response: Response<List<CountryDetail>>
            ) {
                // Dismissing first closes the dialog on every response path, including the early
                // return below.
                progressDialog?.dismiss()
                // Short-circuiting means body()!! in the third test runs only after the null test.
                // An empty list takes the same failure toast as an HTTP error.
                if (!response.isSuccessful || response.body() == null || response.body()!!.isEmpty()) {
                    Toast.makeText(this@CountryDetailActivity, "Failed to get Response.", Toast.LENGTH_SHORT).show()
                    return
                }
                // An exception while reading the element, such as index 0 of an empty list, lands
                // in the catch. It shows a toast instead of ending the activity.
                try {
                    val data = response.body()!![0]
                    // Coil loads the flag in the background and sets it on the view later. The
                    // text fields below do not wait for it.
                    imageView?.let { imageview ->
                        val imageLoader = Coil.imageLoader(imageview.context)
                        val request = ImageRequest.Builder(imageview.context)
                            .data(data.flags.png)
                            .target(imageview)
                            .build()
                        imageLoader.enqueue(request)
                    }


                    // The two codes are joined with a slash, for example alpha2 "FR" and alpha3
                    // "FRA" give "FR/FRA".
                    tv_abbrevation?.text = "${data.alpha2Code}/${data.alpha3Code}"
                    tv_capitalcity?.text = data.capital
                    tv_continent?.text = data.region
                    tv_location?.text = data.subregion
                    // The number is shown as raw digits, for example 67000000, with no grouping.
                    tv_population?.text = data.population.toString()
                    // Only the first currency entry and the first calling code are shown.
                    tv_currency_code?.text = data.currencies[0]?.symbol
                    tv_currency_name?.text = data.currencies[0]?.name
                    tv_calling_code?.text = data.callingCodes[0]
                    tv_iso_numeric?.text = data.numericCode
                } catch (e: java.lang.Exception) {
                    Toast.makeText(this@CountryDetailActivity, "Error Occurred, Try Again", Toast.LENGTH_SHORT).show()
                }
            }

            // Retrofit calls this for transport or conversion errors. HTTP error statuses go to
            // onResponse and its isSuccessful check.
            override fun onFailure(call: Call<List<CountryDetail>>, t: Throwable) {
                progressDialog?.dismiss()
                Log.e("TAG", "onFailure: " + t.message)
                Toast.makeText(this@CountryDetailActivity, "Network Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The public signature with a View parameter fits an XML android:onClick handler. It has the
     * same effect as the ivBack listener.
     */
    fun back(view: View) {
        onBackPressed()
    }
}
