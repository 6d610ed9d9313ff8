/*
 * Shows browser-found Media in a RecyclerView with a single row layout, diffing new lists by
 * MediaDiffCallback on a single background thread. onCreateViewHolder always builds a
 * MediaBrowserViewHolder, and onBindViewHolder binds the item and attaches the click handler for
 * that position. bind picks the custom thumb loader or Glide, fills the name and format, and
 * either hides the resolution and zeroes the format's left margin or shows it and restores the
 * margin read from the layout. The owner calls release to stop the loader's thread.
 */
package albetra.universal.tv.remote.media.ui.adapter

import android.annotation.SuppressLint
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
import albetra.universal.tv.remote.core.RatePolicy
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.media.utils.diffcallback.MediaDiffCallback
import albetra.universal.tv.remote.media.utils.thumbloader.BrowserThumbLoader
import albetra.universal.tv.remote.util.show

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obroria.designsystem.view.CustomTextView

import java.util.concurrent.Executors

@Suppress("UNREACHABLE_CODE")
class MediaBrowserAdapter(
    val context: Context,
    private val itemListener: RecycleViewOnClickListener
) : ListAdapter<Media, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(MediaDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    /**
     * Created eagerly with the adapter, unlike the lazy loaders in MediaAdapter, and shared by
     * every holder.
     */
    private val browserThumbLoader: BrowserThumbLoader = BrowserThumbLoader(context)

    /**
     * Ends the thumb loader's thread; called when the screen that owns the adapter is destroyed.
     */
    fun release() = browserThumbLoader.stopThread()

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaBrowserViewHolder -> {
                holder.bind(getItem(position))
                // The listener is replaced on every bind and captures the position given to that
                // bind, so a tap reports the row's index as of its last bind, not as read at tap
                // time.
                holder.itemView.setOnClickListener {
                    itemListener.onItemClick(position)
                }
                Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaBrowserViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_media_resource_found, parent, false)
        )
    }

    inner class MediaBrowserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageThumb: AppCompatImageView =
            itemView.findViewById(R.id.imgThumbnailItemResourceFound)
        private val name: AppCompatTextView =
            itemView.findViewById(R.id.tvNameItemResourceFound)
        private val resolution: AppCompatTextView =
            itemView.findViewById(R.id.tvResolutionItemResourceFound)
        private val format: CustomTextView = itemView.findViewById(R.id.tvFormatItemResourceFound)
        private val viewDes: View = itemView.findViewById(R.id.viewDes)
        /**
         * Read once when the holder is created, before any bind changes it, so it keeps the
         * inflated layout's margin; it is null when the params are not MarginLayoutParams, and
         * then the margin is never restored.
         */
        private val formatLeftMargin: Int? =
            (format.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin

        @SuppressLint("SetTextI18n")
        fun bind(data: Media) {
            val youtubeThumbnailTemplate="https://img.youtube.com/vi/id/hqdefault.jpg"
            // Same choice as MediaAdapter's browser rows: custom loader only with RatePolicy
            // enabled and a matching id and path or an ".m3u8" type; otherwise Glide with the id
            // in the URL template.
            if ((data.id==data.path || data.type==".m3u8") && RatePolicy.isEnabled()){
                browserThumbLoader.DisplayImage(data.id, context, imageThumb, null)
            }else{
                Glide.with(context).applyDefaultRequestOptions(RequestOptions())
                    .load(youtubeThumbnailTemplate.replace("id", data.id)).into(imageThumb)
            }

            viewDes.show(!Utils.isVip())
            name.text = data.title
            format.text = data.type

            // && binds tighter than ||, so an empty height always hides the resolution, but a
            // blank one hides it only when RatePolicy is enabled. Otherwise the visibility and the
            // layout's original margin are restored for recycled rows.
            if (data.height.isEmpty() || data.height.isBlank() && RatePolicy.isEnabled()) {
                resolution.visibility = View.INVISIBLE
                setMarginAudio(format)
            } else {
                resolution.visibility = View.VISIBLE
                // Undoes a zeroed margin left by a row with empty height; reassigning layoutParams
                // makes the view lay out again. A height of "720" then shows "720p".
                formatLeftMargin?.let { margin ->
                    val params = format.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin = margin
                    format.layoutParams = params
                }
                resolution.text =
                    "${data.height}p"
            }
        }

    }

    /**
     * Sets the left margin to 0 for rows whose resolution is hidden. The cast is unchecked and
     * throws ClassCastException if the params are of another type.
     */
    private fun setMarginAudio(view: CustomTextView) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = 0
        view.layoutParams = params
    }

}
