/*
 * Shows a list of countries, each row with its name and a flag image loaded by Coil from the
 * flag's png URL. Tapping a row opens CountryDetailActivity with that country's name and flag URL.
 * The list can be swapped through countryInfoList(), which redraws every row. The click handler
 * reads the list at the moment of the tap, so it sees whichever list is current then.
 */
package com.meltarex.livemapapp.locservices.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.locservices.CountryDetailActivity
import com.meltarex.livemapapp.model.CountryInfo
import de.hdodenhof.circleimageview.CircleImageView

class CountryAdapter(
    var context: Context,
    private var countryInfoList: MutableList<CountryInfo>,
    var activity: Activity
) : RecyclerView.Adapter<CountryAdapter.Holder>() {

    /**
     * Replaces the whole list, for example with a filtered subset, and redraws all rows. The
     * adapter keeps a reference to the given list rather than a copy.
     */
    fun countryInfoList(filteredlist: MutableList<CountryInfo>) {
        countryInfoList = filteredlist
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_countries, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val url: String? = countryInfoList[position].flags.png
        val name = countryInfoList[position].name
        holder.countryName.text = name
        Log.e("TAG", "onBindViewHolder: $url")

        // enqueue returns at once and the flag is set on the holder's CircleImageView when loading
        // finishes; the name is already shown before that.
        val imageLoader = Coil.imageLoader(holder.countryFlag.context)
        val request = ImageRequest.Builder(holder.countryFlag.context)
            .data(url)
            .target(holder.countryFlag)
            .build()

        imageLoader.enqueue(request)


    }

    override fun getItemCount(): Int {
        return countryInfoList.size
    }

    /**
     * Declared inner so onClick can reach the adapter's context and its current list.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var countryFlag: CircleImageView
        var countryName: TextView
        override fun onClick(v: View) {
            // The detail screen receives the country's name under the key countryName and its png
            // URL string, not the image, under countryFlag.
            val intent = Intent(context, CountryDetailActivity::class.java)
            intent.putExtra("countryName", countryInfoList[adapterPosition].name)
            intent.putExtra("countryFlag", countryInfoList[adapterPosition].flags.png)
            context.startActivity(intent)
        }

        /**
         * Views are looked up once per holder, and the holder registers itself as the row's click
         * listener.
         */
        init {
            countryFlag = itemView.findViewById(R.id.countryFlag)
            countryName = itemView.findViewById(R.id.countryName)
            itemView.setOnClickListener(this)
        }
    }
}
