/*
 * Shows a banner ad and a three-column grid of nearby-place entries. The list comes from
 * Utilss.nearBy_models and is handed to NearBy_Adapter.
 */
package com.meltarex.livemapapp.locservices

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.locservices.adapter.NearBy_Adapter
import com.meltarex.livemapapp.utils.Utilss

class NearByLocActivity : AppCompatActivity()  {

    var ad_container: FrameLayout? = null
    var recyclerView: RecyclerView? = null
    var nearBy_adapter: NearBy_Adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_near_by_loc)

        ad_container = findViewById(R.id.frame)

        // The banner is requested as soon as its container is found.
        Utilss.showBannerAd(this, ad_container)

        recyclerView = findViewById(R.id.rcv_nearby)
        recyclerView!!.layoutManager = GridLayoutManager(this, 3)
        nearBy_adapter = NearBy_Adapter(this, Utilss.nearBy_models())
        recyclerView!!.adapter = nearBy_adapter

    }

    /**
     * Takes a View so it fits the signature of a click handler. It performs the normal back
     * action.
     */
    public fun onBack(view: View) {
        onBackPressed()
    }
}
