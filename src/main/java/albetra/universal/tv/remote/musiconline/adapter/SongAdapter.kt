/*
 * Shows a list of songs, each row with a thumbnail, artist, name and duration, and works out list
 * changes with SongCallback on its own single background thread. Tapping a row first calls
 * onClick, then hands the adapter's current list and the tapped row's index to MusicManager. The
 * menu icon opens the shared itemsMenu entries and passes the chosen entry to menuClick.
 * setItemMenu swaps those entries for every row.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.databinding.ItemMusicTrendingBinding
import albetra.universal.tv.remote.musiconline.adapter.diffcallback.SongCallback
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.showMenuOption
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.Executors

class SongAdapter(val onClick: (Song) -> Unit) :
    ListAdapter<Song, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(SongCallback)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    /**
     * These are the default menu entries. Every row reads this one list each time its menu opens,
     * so changes made through setItemMenu reach rows that are already bound.
     */
    val itemsMenu = arrayListOf(
        ItemMenu(
            id = ItemMenu.ID_DELETE,
            title = R.string.remove,
            icon = R.drawable.ic_remove_playlist,
            isShowDes = false
        ),
        ItemMenu(
            id = ItemMenu.ID_ADD_PLAYLIST,
            title = R.string.add_playlist,
            icon = R.drawable.ic_add_playlist
        ),
        ItemMenu(
            id = ItemMenu.ID_SHARE,
            title = R.string.share_song,
            icon = R.drawable.ic_music_online_share,
            isShowDes = false
        )
    )

    /**
     * Because of the safe call below, a menu choice is ignored while this is null.
     */
    var menuClick: ((data: Song, menu: ItemMenu, position: Int) -> Unit)? = null

    inner class SongViewHolder(private val binding: ItemMusicTrendingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Song) {
            // The placeholder and error drawable are the same, so a loading, missing or failed
            // thumb all show the default image.
            val requestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_playlist_default)
                .error(R.drawable.ic_playlist_default)
            Glide.with(binding.ivThumbMusic)
                .load(data.thumb)
                .apply(requestOptions)
                .into(binding.ivThumbMusic)
            binding.tvArtist.text = data.artist
            binding.tvNameMusic.text = data.name
            // formatElapsedTime reads duration as seconds, so 185 becomes "03:05".
            binding.tvDurationMusic.text =
                DateUtils.formatElapsedTime(data.duration)
            binding.root.onClick {
                onClick(data)
                // Play from the tapped song within the current list
                MusicManager.get().setPlaylist(currentList)
                // The position is read when the row is tapped, not captured at bind time, so it
                // matches the row's current index in the list just given to MusicManager.
                MusicManager.get().currentPosition =
                    absoluteAdapterPosition
            }
            binding.ivMenuMusic.onClick {
                showMenuOption(this, context, itemsMenu, { menu ->
                    menuClick?.invoke(data, menu, absoluteAdapterPosition)
                })

            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SongViewHolder.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {
        h as SongViewHolder
        val data = getItem(p)
        h.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SongViewHolder(
            ItemMusicTrendingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * The list's contents are replaced rather than the list itself, so every row's menu still
     * refers to the same object.
     */
    fun setItemMenu(items: List<ItemMenu>) {
        itemsMenu.clear()
        itemsMenu.addAll(items)
    }
}
