/*
 * Shows media folders as named tiles, each with a thumbnail of the folder's first item. The type
 * string given at construction decides how thumbnails load. For image/jpeg, Glide loads
 * idFirstItem directly. For any other type, a lazily created FolderThumbLoader draws the
 * thumbnail, with its type set as each view holder is created. FolderDiffCallback compares folder
 * lists on a single background thread, and a tap passes the bind-time index to the listener.
 * release stops the loader's thread when the adapter is no longer needed.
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
import albetra.universal.tv.remote.media.data.model.Folder
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.utils.diffcallback.FolderDiffCallback
import albetra.universal.tv.remote.media.utils.thumbloader.FolderThumbLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.Executors

class FolderAdapter(
    private val context: Context,
    val listener: RecycleViewOnClickListener,
    val type: String = ""
) :
    ListAdapter<Folder, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<Folder>(FolderDiffCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    /**
     * The loader is created on the first onCreateViewHolder, because setType is called there
     * whatever the type. If release runs before any row exists, it creates the loader only to stop
     * it.
     */
    private val folderThumbLoader: FolderThumbLoader by lazy { FolderThumbLoader(context) }

    /**
     * Ends the thumb loader's thread; called when the screen that owns the adapter is destroyed.
     */
    fun release() = folderThumbLoader.stopThread()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener {
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This runs again for every new holder with the same constructor type, so the loader's
        // type is always set before bind calls DisplayImage.
        folderThumbLoader.setType(type)

        val view = LayoutInflater
            .from(context).inflate(R.layout.item_folder, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)
        private val imageThumb: AppCompatImageView = itemView.findViewById(R.id.ivItemFolder)

        fun bind(data: Folder) {
            tvFolderName.text = data.name
            // The match is exact, so other image types such as image/png go through the thumb
            // loader instead.
            if (type == "image/jpeg") {
                Glide.with(context)
                    .applyDefaultRequestOptions(RequestOptions())
                    .load(data.idFirstItem)
                    .error(R.drawable.ic_folder_default)
                    .into(imageThumb)
                // Returning here keeps the thumb loader from also drawing into the same image
                // view.
                return
            }

            // Every type other than image/jpeg takes this path, including the empty default, and
            // the loader receives the first item's id.
            folderThumbLoader.DisplayImage(data.idFirstItem, context, imageThumb, null)
        }
    }
}
