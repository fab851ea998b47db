/*
 * Lists address names in rows of item_places and reports the tapped row's name to the
 * OnClickAdapter passed in. The list is set at construction, and no method here replaces it.
 */
package com.meltarex.livemapapp.locservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltarex.livemapapp.Interface.OnClickAdapter
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.model.AddressModel

class SearchPlacesAdapter(
    private val context: Context,
    private var list: List<AddressModel>,
    private val onClickAdapter: OnClickAdapter,
) :
    RecyclerView.Adapter<SearchPlacesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView =
            view.findViewById(R.id.tvAddress)
    }

    /**
     * Inflates from the parent's context rather than the stored one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_places, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        System.out.println(list[position])

        holder.tvName.text = list[position].name

        // A fresh listener is set on each bind and captures this bind's position, so a tap reports
        // the name at that position at the time of the tap.
        holder.itemView.setOnClickListener {
            // If the captured position no longer exists in the list, the IndexOutOfBoundsException
            // is printed instead of propagating.
            try {
                onClickAdapter.onClickItem(list[position].name)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }


        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
