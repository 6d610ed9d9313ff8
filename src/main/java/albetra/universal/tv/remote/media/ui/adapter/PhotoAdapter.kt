/*
 * Shows photos in a RecyclerView. Lists submitted through ListAdapter are diffed with
 * PhotoDiffCallback on a single background thread that the adapter owns. Each row is inflated from
 * item_photo, and Glide loads the photo's path into the row's image with a cross-fade. Taps are
 * not handled here; the bound position is passed to the listener given at construction.
 */
package albetra.universal.tv.remote.media.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.media.data.model.Photo
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.diffcallback.PhotoDiffCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import java.util.concurrent.Executors

/**
 * Each adapter instance creates its own single-thread executor, so the diffs for successive
 * submitted lists run one after another on that thread.
 */
class PhotoAdapter constructor(private val context: Context, val listener: RecycleViewOnClickListener) :
    ListAdapter<Photo, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(PhotoDiffCallback).setBackgroundThreadExecutor(
            Executors.newSingleThreadExecutor()
        ).build()
    ) {

    /**
     * Only ItemViewHolder rows are bound; any other holder type is left untouched. The click
     * listener is replaced on every bind and reports the position given to this call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position), position)
            holder.itemView.setOnClickListener { listener.onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false))
    }

    /**
     * Declared inner so that bind can reach the adapter's context for Glide.
     */
    inner class ItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image = itemView.findViewById<AppCompatImageView>(R.id.ivItemPhoto)

        /**
         * Glide.with(context) ties the request to that context's lifecycle. Loading into the view
         * replaces any earlier request on it, which matters when a recycled row is rebound to
         * another photo.
         */
        fun bind(data: Photo, position: Int) {
            Glide.with(context).applyDefaultRequestOptions(RequestOptions()).load(data.path).transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            ).into(image)
        }
    }
}
