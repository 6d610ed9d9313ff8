/*
 * Shows a list of songs in a RecyclerView, binding each row to a thumbnail, name, artist and
 * duration, with a tap handler and an options menu. setData replaces the adapter's own copy of the
 * list and redraws every row. A first entry with an empty id can get a zero-height Space row
 * instead of a song row, and onBindViewHolder then leaves that row unbound. Tapping a song row
 * stores its adapter position in the shared MusicManager before calling onClick. The menu passes
 * the chosen ItemMenu to menuClick.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.databinding.ItemMusicTrendingBinding
import albetra.universal.tv.remote.musiconline.control.MusicManager
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.showMenuOption
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UpNextAdapter(
    private val onClick: (position: Int, song: Song) -> Unit,
    private val menuClick: (song: Song, itemMenu: ItemMenu, position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VISIBLE_ITEM_TYPE = 1
        private const val INVISIBLE_ITEM_TYPE = 2
    }

    private val data = mutableListOf<Song>()
    /**
     * Every row offers these same three menu entries, and only the last one has isShowLine set to
     * false.
     */
    private val itemsMenu = arrayListOf(
        ItemMenu(ItemMenu.ID_ADD_FAVORITE, R.string.add_favorites, R.drawable.ic_add_favorite_menu),
        ItemMenu(ItemMenu.ID_ADD_PLAYLIST, R.string.add_playlist, R.drawable.ic_add_playlist),
        ItemMenu(ItemMenu.ID_SHARE, R.string.share_song, R.drawable.ic_music_online_share, isShowLine = false)
    )

    override fun getItemCount(): Int {
        return data.size
    }

    // A leading entry without an id is rendered as an empty, zero-height item
    override fun getItemViewType(position: Int): Int {
        // data[0] is checked first, so the type depends on the first song whichever position is
        // asked for. Only position 0 can get INVISIBLE_ITEM_TYPE, and only when MTCore.isn() and
        // Cpc.kp() both return true.
        return if (data[0].id.isEmpty()
            && position == 0
            && MTCore.isn()
            && Cpc.kp()
        ) INVISIBLE_ITEM_TYPE
        else VISIBLE_ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SongViewHolder) holder.bind(data[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            INVISIBLE_ITEM_TYPE -> {
                val invisibleSpace = Space(parent.context).apply {
                    // Full width and zero height keep the row in the list while it takes no space.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                }
                SpaceViewHolder(invisibleSpace)
            }

            else -> {
                val binding =
                    ItemMusicTrendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SongViewHolder(binding)
            }
        }

    fun setData(data: List<Song>) {
        this.data.clear()
        this.data.addAll(data)
        // The whole list is redrawn on every call, because no diff is computed.
        notifyDataSetChanged()
    }

    inner class SongViewHolder(
        private val binding: ItemMusicTrendingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Song, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_playlist_default)
                .error(R.drawable.ic_playlist_default)

            Glide.with(binding.ivThumbMusic)
                .load(data.thumb)
                .apply(options)
                .into(binding.ivThumbMusic)
            binding.tvNameMusic.text = data.name
            binding.tvArtist.text = data.artist
            // duration is read as seconds, so 245 becomes 04:05.
            binding.tvDurationMusic.text = DateUtils.formatElapsedTime(data.duration)

            binding.root.onClick {
                // position is the value captured at bind time, while the manager gets the current
                // absolute position, and the two can differ if the list changes without a rebind.
                MusicManager.get().currentPosition = absoluteAdapterPosition
                onClick(position, data)
            }

            binding.ivMenuMusic.onClick {
                showMenuOption(this, context, itemsMenu, { itemMenu ->
                    menuClick(data, itemMenu, position)
                })
            }
        }
    }

    private class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
