package com.meltarex.livemapapp.popular

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltarex.livemapapp.Interface.OnClickAdapter
import com.meltarex.livemapapp.databinding.ActivitySearchPlaceBinding
import com.meltarex.livemapapp.locservices.adapter.SearchPlacesAdapter
import com.meltarex.livemapapp.model.AddressModel

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks up the typed text with the geocoder and returns the picked address line to the caller:
 * result code 111 for "source", 222 for "destination", under the "result" extra.
 */
class SearchPlacesActivity : AppCompatActivity(), OnClickAdapter {

    private lateinit var binding: ActivitySearchPlaceBinding
    private var type: String? = null
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        type = intent.getStringExtra("type")

        binding.rvPlaceAddress.layoutManager = LinearLayoutManager(this)
        showPlaces(emptyList())

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchPlaces(s?.toString()?.trim() ?: "")
            }
        })
    }

    private fun searchPlaces(text: String) {
        // Only the latest text counts, so a slower earlier lookup cannot overwrite the list.
        searchJob?.cancel()
        if (text.isEmpty()) {
            showPlaces(emptyList())
            return
        }
        searchJob = lifecycleScope.launch(Dispatchers.Main) {
            val places = withContext(Dispatchers.IO) {
                try {
                    val addresses: List<Address>? =
                        Geocoder(this@SearchPlacesActivity, Locale.getDefault())
                            .getFromLocationName(text, 5)
                    addresses.orEmpty().mapNotNull { address ->
                        address.getAddressLine(0)?.let { AddressModel(name = it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList<AddressModel>()
                }
            }
            showPlaces(places)
        }
    }

    private fun showPlaces(places: List<AddressModel>) {
        binding.rvPlaceAddress.adapter = SearchPlacesAdapter(this, places, this)
    }

    override fun onClickItem(name: String, code: String) {
    }

    override fun onClickItem(name: String) {
        val resultCode = if (type == "source") 111 else 222
        setResult(resultCode, Intent().putExtra("result", name))
        finish()
    }

    override fun onClickItem(position: Int, name: String) {
    }
}
