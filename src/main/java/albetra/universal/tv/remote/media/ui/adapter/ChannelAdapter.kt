/*
 * Lists the TV channels by name, reusing the channel item layout. Lists are replaced through
 * submitList, and ChannelDiffCallback runs on a single background thread to compare them. sort
 * resubmits the current list in ChannelComparator order, which is major number and then minor
 * number. A tapped row reports the holder's position at click time, not its index at bind time, so
 * taps stay correct after items move without being rebound.
 */
package albetra.universal.tv.remote.media.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.diffcallback.ChannelDiffCallback
import com.connectsdk.core.ChannelInfo
import java.util.concurrent.Executors

class ChannelAdapter(
    private val context: Context,
    val listener: RecycleViewOnClickListener
) :
    ListAdapter<ChannelInfo, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<ChannelInfo>(ChannelDiffCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    private var currentChannel: ChannelInfo? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener {
                // While the item is being removed, this can be RecyclerView.NO_POSITION (-1), and
                // that value is passed to the listener unchanged.
                listener.onItemClick(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(context).inflate(R.layout.item_channel, parent, false)
        return ItemViewHolder(view)
    }

    fun setCurrentChannel(currentChannel: ChannelInfo) {
        this.currentChannel = currentChannel
    }

    /**
     * Submits a sorted copy, because the list ListAdapter holds cannot be changed in place.
     */
    fun sort() {
        // Channels 7.1, 5.2 and 5.1 come out as 5.1, 5.2 and 7.1. The new order shows only after
        // the background diff finishes, not right away.
        submitList(currentList.sortedWith(ChannelComparator.comparator))
    }

    inner class ItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvNameChannel: AppCompatTextView = itemView.findViewById(R.id.itemTitle)

        fun bind(data: ChannelInfo) {
            tvNameChannel.text = data.name
        }
    }
}
