/*
 * Renders cross-promotion apps as rows and hands the tapped app to the onClick callback given at
 * construction. setData replaces the whole list and redraws every row, so callers pass the full
 * list each time. Each bind fills the name, description, new badge, icon, banner and
 * call-to-action button from a single CrossExchange.
 */
package com.lib.crossexchange.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.crossexchange.R
import com.lib.crossexchange.model.CrossExchange

class CrossExchangeAdapter(private val onClick: (CrossExchange) -> Unit) :
    RecyclerView.Adapter<CrossExchangeAdapter.ViewHolder>() {
    private var apps: List<CrossExchange> = emptyList()

    fun setData(list: List<CrossExchange>) {
        apps = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cross_exchange, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(apps[position])

    /**
     * inner so the holder can reach the adapter's onClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(app: CrossExchange) = with(itemView) {
            findViewById<TextView>(R.id.tvAppName).text = app.name
            findViewById<TextView>(R.id.tvDesApp).text = app.des
            findViewById<View>(R.id.ivNewItem).visibility = if (app.isNew) View.VISIBLE else View.GONE
            // Glide ties each load to the item view and replaces any earlier request on that
            // ImageView when a row is recycled.
            Glide.with(this).load(app.icon).into(findViewById<ImageView>(R.id.ivIconApp))
            Glide.with(this).load(app.banner).into(findViewById<ImageView>(R.id.ivItemBanner))
            findViewById<TextView>(R.id.tvOpen).apply {
                text = app.textCta
                // Colours come from the config; a malformed one keeps the layout's colour.
                runCatching { app.backgroundCta?.let { setBackgroundColor(Color.parseColor(it)) } }
                // Example: "#1A73E8" parses into a colour, while "blue-ish" throws
                // IllegalArgumentException, which runCatching swallows.
                runCatching { app.colorCta?.let { setTextColor(Color.parseColor(it)) } }
            }
            setOnClickListener { onClick(app) }
        }
    }
}
