/*
 * Backs a photo slider. As in the plain photo list, submitted lists are diffed with
 * PhotoDiffCallback on the adapter's own single background thread. Each page is inflated from
 * item_slider_photo and has its Photo loaded by Glide with a cross-fade. Each holder also carries
 * a stroke view that callers can show or hide to mark a page, and taps pass the bound position to
 * the listener.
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

class SliderPhotoAdapter constructor(private val context: Context, val listener: RecycleViewOnClickListener) :
    ListAdapter<Photo, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(PhotoDiffCallback).setBackgroundThreadExecutor(
            Executors.newSingleThreadExecutor()
        ).build()
    ) {

    private var test: Boolean = false

    /**
     * Reports exactly the size of the current list, and 0 when it is empty, so no page is bound
     * before a non-empty list is submitted.
     */
    override fun getItemCount(): Int {
        return if (currentList.isEmpty()) 0 else currentList.size
    }

    /**
     * Because the item count equals the list size, position is always below currentList.size, so
     * the modulo returns position unchanged; for example, position 3 of 5 items picks item 3. The
     * listener receives that same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemSliderPhotoViewHolder) {
            holder.bind(getItem(position % currentList.size))
            holder.itemView.setOnClickListener { listener.onItemClick(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemSliderPhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_slider_photo, parent, false))
    }

    /**
     * Declared inner so that bind can use the adapter's context for Glide.
     */
    inner class ItemSliderPhotoViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image = itemView.findViewById<AppCompatImageView>(R.id.ivItemSliderPhoto)
        /**
         * Within this class, the visibility of this view is changed only through hideStroke and
         * showStroke.
         */
        private val stroke: View = itemView.findViewById(R.id.viewStroke)

        fun bind(data: Photo) {
            Glide.with(context).applyDefaultRequestOptions(RequestOptions()).load(data.path).transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            ).into(image)
        }

        /**
         * GONE takes the stroke out of layout entirely, rather than only making it invisible as
         * INVISIBLE would.
         */
        fun hideStroke() {
            stroke.visibility = View.GONE
        }

        fun showStroke() {
            stroke.visibility = View.VISIBLE
        }
    }
}
