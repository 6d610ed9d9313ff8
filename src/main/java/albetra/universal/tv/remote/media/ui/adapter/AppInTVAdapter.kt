/*
 * Shows the apps reported by a TV as a list of named tiles, each with a background color picked at
 * random from a color array resource. New lists arrive through submitList, and AppInTVDiffCallback
 * compares them with the old list on a background thread before rows are rebound. Each bound row
 * passes its bind-time index to the listener when tapped.
 */
package albetra.universal.tv.remote.media.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.diffcallback.AppInTVDiffCallback
import com.connectsdk.core.AppInfo
import java.util.concurrent.Executors

class AppInTVAdapter(
    private val context: Context,
    val listener: RecycleViewOnClickListener
) :
    ListAdapter<AppInfo, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<AppInfo>(AppInTVDiffCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    var runningAppId = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener {
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(context).inflate(R.layout.item_channel, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvNameChannel: AppCompatTextView = itemView.findViewById(R.id.itemTitle)
        private val ivAppInTv: AppCompatImageView = itemView.findViewById(R.id.ivItemAppInTv)
        /**
         * Loaded once for each view holder, and bind picks colors from it by index.
         */
        private val arrayColor = context.resources.obtainTypedArray(R.array.colorsRemoteControlAppList)

        fun bind(data: AppInfo) {
            // The index falls in 0 until length, so five colors give 0 to 4. The color changes
            // every time the row is rebound, including on scroll. An empty array would give an
            // empty range, and random() would throw.
            val random = (0 until arrayColor.length()).random()
            tvNameChannel.text = data.name
            // getColor falls back to 0, which is fully transparent, when the entry is not a color.
            ivAppInTv.setBackgroundColor(arrayColor.getColor(random, 0))
        }
    }
}
