/*
 * Shows a list of Media rows in a RecyclerView, where one constructor string picks the same row
 * kind for every position: video, audio or browser-found resources. New lists are diffed by
 * MediaDiffCallback on a single background thread before RecyclerView applies them.
 * getItemViewType maps the string to a constant, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the item to that holder's bind. Each holder loads its thumbnail
 * through one of three loaders shared by the adapter and routes taps to the item listener and,
 * where present, the more-button listener. The owner calls release when done so the loaders'
 * threads stop.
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
import albetra.universal.tv.remote.media.interfaces.IcMoreVideoClickListener
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.media.utils.diffcallback.MediaDiffCallback
import albetra.universal.tv.remote.media.utils.thumbloader.AudioThumbLoader
import albetra.universal.tv.remote.media.utils.thumbloader.BrowserThumbLoader
import albetra.universal.tv.remote.media.utils.thumbloader.VideoThumbLoader
import albetra.universal.tv.remote.util.show

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.concurrent.Executors

@Suppress("DEPRECATION")
class MediaAdapter(
    val context: Context,
    private val type: String,
    private val itemListener: RecycleViewOnClickListener,
    private val icMoreListener: IcMoreVideoClickListener? = null
) : ListAdapter<Media, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(MediaDiffCallback)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {
    /**
     * Built on first use, so a loader exists only once a row of its kind is bound or release reads
     * it; release therefore creates any loader not yet built before stopping it.
     */
    private val videoThumbLoader: VideoThumbLoader by lazy {
        VideoThumbLoader(context)
    }

    private val audioThumbLoader: AudioThumbLoader by lazy {
        AudioThumbLoader(context)
    }

    private val browserThumbLoader: BrowserThumbLoader by lazy {
        BrowserThumbLoader(context)
    }

    /**
     * Ends the thumb loaders' threads; called when the screen that owns the adapter is destroyed.
     */
    fun release() {
        videoThumbLoader.stopThread()
        audioThumbLoader.stopThread()
        browserThumbLoader.stopThread()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The position is ignored, so every row gets the same type: "audio/mp3" gives TYPE_AUDIO (0)
     * for all rows, and any other string, including a different case such as "Video/MP4", falls to
     * TYPE_BROWSER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (type == "video/mp4") {
            TYPE_VIDEO
        } else if (type == "audio/mp3") {
            TYPE_AUDIO
        } else {
            TYPE_BROWSER
        }
    }

    /**
     * Holder classes match the view types one to one, so exactly one branch runs for the item at
     * this position in currentList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                holder.bind(getItem(position))
            }
            is AudioViewHolder -> {
                holder.bind(getItem(position))
            }
            is MediaBrowserViewHolder -> {
                holder.bind(getItem(position))
            }
        }

    }

    /**
     * The else branch covers TYPE_BROWSER and any other value; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> {
                VideoViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)
                )
            }
            TYPE_AUDIO -> {
                AudioViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false)
                )
            }
            else -> {
                MediaBrowserViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_media_resource_found, parent, false)
                )
            }
        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageThumb: AppCompatImageView =
            itemView.findViewById(R.id.imgThumbnailItemVideo)
        private val name: AppCompatTextView =
            itemView.findViewById(R.id.tvNameItemVideo)
        private val resolution: AppCompatTextView =
            itemView.findViewById(R.id.tvResolutionItemVideo)
        private val duration: AppCompatTextView =
            itemView.findViewById(R.id.tv_duration_video)
        private val icMore: AppCompatImageView =
            itemView.findViewById(R.id.ivMoreItemVideo)

        /**
         * Listeners are set once per holder and read absoluteAdapterPosition at tap time, so they
         * report the row's current index; this can be RecyclerView.NO_POSITION (-1) while the row
         * is being removed, and it is passed on unchecked.
         */
        init {
            itemView.setOnClickListener {
                itemListener.onItemClick(absoluteAdapterPosition)
            }
            icMore.setOnClickListener {
                icMoreListener?.onItemClick(absoluteAdapterPosition, icMore)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(data: Media) {
            // Video thumbnails are keyed by the media id, while audio rows pass the path.
            videoThumbLoader.DisplayImage(data.id, context, imageThumb, null)
            name.isSelected = true
            name.text = data.title
            // A null duration sets null text, clearing any value left by a recycled row; otherwise
            // the value goes through toLong and Utils.formatTime.
            duration.text = data.duration?.toLong()?.let { Utils.formatTime(it) }
            // Height comes first: a 1920-wide, 1080-high video shows "1080 x 1920".
            resolution.text = "${data.height} x ${data.width}"
            // With a listener the button always shows; without one it is hidden only while
            // RatePolicy is enabled. Every branch sets visibility, so recycled rows are reset.
            if (icMoreListener == null) {
                if (RatePolicy.isEnabled()) {
                    icMore.visibility = View.GONE
                } else {
                    icMore.visibility = View.VISIBLE
                }
            } else {
                icMore.visibility = View.VISIBLE
            }
        }

    }

    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageThumb: AppCompatImageView =
            itemView.findViewById(R.id.imgThumbnailItemAudio)
        val name: AppCompatTextView =
            itemView.findViewById(R.id.tvNameItemAudio)
        private val duration: AppCompatTextView =
            itemView.findViewById(R.id.tvDurationItemAudio)
        private val icMore: AppCompatImageView =
            itemView.findViewById(R.id.ivMoreItemAudio)

        init {
            itemView.setOnClickListener {
                itemListener.onItemClick(absoluteAdapterPosition)
            }
            icMore.setOnClickListener {
                icMoreListener?.onItemClick(absoluteAdapterPosition, icMore)
            }
        }


        @SuppressLint("SetTextI18n")
        fun bind(data: Media) {
            audioThumbLoader.DisplayImage(data.path, context, imageThumb, null)

            name.text = data.title
            duration.text = data.duration?.toLong()?.let { Utils.formatTime(it) }
            // Unlike video rows, audio rows hide the button whenever there is no listener,
            // whatever RatePolicy says.
            if (icMoreListener == null) {
                icMore.visibility = View.GONE
            } else {
                icMore.visibility = View.VISIBLE
            }
        }

    }

    inner class MediaBrowserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageThumb: AppCompatImageView =
            itemView.findViewById(R.id.imgThumbnailItemResourceFound)
        private val name: AppCompatTextView =
            itemView.findViewById(R.id.tvNameItemResourceFound)
        private val resolution: AppCompatTextView =
            itemView.findViewById(R.id.tvResolutionItemResourceFound)
        private val viewDes: View = itemView.findViewById(R.id.viewDes)

        /**
         * Browser rows have no more button; only the whole row takes taps.
         */
        init {
            itemView.setOnClickListener { itemListener.onItemClick(absoluteAdapterPosition) }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: Media) {
            val youtubeThumbnailTemplate="https://img.youtube.com/vi/id/hqdefault.jpg"
            // The custom loader runs only when RatePolicy is enabled and the id equals the path or
            // the type is ".m3u8"; every other case, including all rows while RatePolicy is
            // disabled, goes to Glide. replace swaps every "id" substring, and the template holds
            // it once, so an id of abc fills the single segment between vi and hqdefault.jpg.
            if ((data.id==data.path || data.type==".m3u8") && RatePolicy.isEnabled()){
                browserThumbLoader.DisplayImage(data.id, context, imageThumb, null)
            }else{
                Glide.with(context).applyDefaultRequestOptions(RequestOptions())
                    .load(youtubeThumbnailTemplate.replace("id", data.id)).into(imageThumb)
            }


            name.text = data.title
            // Gets the negation of Utils.isVip on every bind, so recycled rows follow the current
            // VIP state.
            viewDes.show(!Utils.isVip())
            // isBlank() already covers the empty case. A blank height hides the resolution, and
            // the other branch shows it again for recycled rows.
            if (data.height.isEmpty() || data.height.isBlank()) {
                resolution.visibility = View.INVISIBLE
            } else {
                resolution.visibility = View.VISIBLE
                resolution.text =
                    "${data.height}p"
            }
        }

    }


    /**
     * View type codes from getItemViewType; onCreateViewHolder needs only that they differ.
     */
    companion object {
        const val TYPE_AUDIO = 0
        const val TYPE_VIDEO = 1
        const val TYPE_BROWSER = 2
    }

}
