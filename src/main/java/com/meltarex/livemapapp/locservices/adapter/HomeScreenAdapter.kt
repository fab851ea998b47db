package com.meltarex.livemapapp.locservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltarex.livemapapp.OnItemClick
import com.meltarex.livemapapp.R
import com.meltarex.livemapapp.utils.Utilss

/**
 * The home grid over Utilss.HomeItemList(); a tap passes the cell's title to onItemClick.
 */
class HomeScreenAdapter(
    private val context: Context,
    private val onItemClick: OnItemClick,
    private val isHome: Boolean
) : RecyclerView.Adapter<HomeScreenAdapter.Holder>() {

    private val items = Utilss.HomeItemList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemBg.setBackgroundResource(item.background)
        holder.ivIcon.setImageResource(item.icon)
        holder.tvTitle.text = item.title
        holder.itemView.setOnClickListener { onItemClick.onItemClick(item.title) }
    }

    override fun getItemCount(): Int = items.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemBg: LinearLayout = itemView.findViewById(R.id.itemBg)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
