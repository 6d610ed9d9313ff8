/*
 * Shows paged Song search results as rows with name, artist, formatted duration and thumbnail. The
 * DiffUtil comparator matches rows by id and rebinds them when equality changes. Tapping a row
 * passes the loaded songs to MusicManager as the playlist and sets the current position before
 * calling itemClick. The row's menu icon opens a menu built from itemsMenu, and the chosen entry
 * goes to menuClick. Both callbacks are read when a click happens, so they can be assigned after
 * rows are bound.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.databinding.ItemMusicTrendingBinding
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.showMenuOption
import com.bumptech.glide.Glide

class SearchAdapter : PagingDataAdapter<Song, RecyclerView.ViewHolder>(SongComparator) {
    companion object {
        private val SongComparator = object : DiffUtil.ItemCallback<Song>() {

            // Uses the Song's equals, so any difference it detects makes the row rebind even when
            // the id matches.
            override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
                return oldItem == newItem
            }

            // Equal ids mean the same row, so an edited song with the same id is updated in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * One mutable list shared by every row's menu, so changes made through setItem show up in
     * menus opened afterwards.
     */
    val itemsMenu = arrayListOf(
        ItemMenu(ItemMenu.ID_ADD_FAVORITE, R.string.add_favorites, R.drawable.ic_add_favorite_menu),
        ItemMenu(ItemMenu.ID_ADD_PLAYLIST, R.string.add_playlist, R.drawable.ic_add_playlist),
        ItemMenu(ItemMenu.ID_SHARE, R.string.share_song, R.drawable.ic_music_online_share, isShowLine = false)
    )

    var itemClick: ((Int, Song) -> Unit)? = null
    var menuClick: ((Song, ItemMenu, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MusicViewHolder) {
            // getItem returns null for a placeholder, and in that case nothing is bound to the
            // holder.
            getItem(position)?.let { holder.binData(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MusicViewHolder(
            ItemMusicTrendingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Refills the same list instance rather than replacing it, so the rows keep pointing at the
     * updated menu.
     */
    fun setItem(items: List<ItemMenu>) {
        itemsMenu.clear()
        itemsMenu.addAll(items)
    }

    inner class MusicViewHolder(private val binding: ItemMusicTrendingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binData(data: Song) {
            binding.tvNameMusic.text = data.name
            binding.tvArtist.text = data.artist
            // The value is taken as seconds, so a duration of 245 is shown as "4:05".
            binding.tvDurationMusic.text = DateUtils.formatElapsedTime(data.duration)

            Glide.with(binding.root.context).load(data.thumb).into(binding.ivThumbMusic)

            itemView.setOnClickListener {
                val manager = MusicManager.get()
                manager.setPlaylist(snapshot().items)
                // The position is read at click time rather than at bind time, so it reflects any
                // shifts in the list since the row was bound.
                manager.currentPosition = absoluteAdapterPosition
                itemClick?.invoke(absoluteAdapterPosition, data)
            }
            binding.ivMenuMusic.onClick {
                showMenuOption(this, context, itemsMenu, { itemMenu ->
                    menuClick?.invoke(data, itemMenu, absoluteAdapterPosition)
                })
            }
        }
    }
}
