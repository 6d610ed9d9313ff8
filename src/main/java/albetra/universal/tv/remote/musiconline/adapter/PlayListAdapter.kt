/*
 * Binds PlayList items into rows of thumbnail, name and song count, and ListAdapter diffs them
 * with PlaylistCallback. The owner sets the viewType field, which picks how a row reacts. In mode
 * 1 a tap toggles the row's isSelect flag in place and redraws that row before reporting the tap.
 * In mode 0 a tap is reported, and the more icon opens a two-item edit/delete popup whose choice
 * goes to the setMenuClick callback with the row's position.
 */
package albetra.universal.tv.remote.musiconline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.ItemPlaylistMusicBinding
import albetra.universal.tv.remote.musiconline.adapter.diffcallback.PlaylistCallback
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.onClick
import albetra.universal.tv.remote.util.show
import albetra.universal.tv.remote.util.showMenuOption
import com.bumptech.glide.Glide
import com.zenrevo.tv.cast.model.music.PlayList

/**
 * viewType 0: playlist rows with an edit/delete menu; 1: selectable rows, where the
 * PlayList.ID_ADD_NEW row asks for a new playlist and never stays selected.
 */
class PlayListAdapter(val onClick: (PlayList, View?) -> Unit) :
    ListAdapter<PlayList, PlayListAdapter.PlayListViewHolder>(PlaylistCallback) {
    /**
     * Read at bind time rather than through getItemViewType, so a change only affects rows bound
     * afterwards.
     */
    var viewType = 0
    /**
     * Null until setMenuClick is called; menu choices made before that are dropped.
     */
    private var menuClick: ((PlayList, ItemMenu, Int) -> Unit)? = null
    private val itemsMenu = listOf(
        ItemMenu(ItemMenu.ID_EDIT, R.string.edit_playlist, R.drawable.ic_edit_playlist, isShowDes = false),
        ItemMenu(ItemMenu.ID_DELETE, R.string.delete_playlist, R.drawable.ic_remove_playlist, isShowDes = false, isShowLine = false)
    )

    fun setMenuClick(menuClick: (PlayList, ItemMenu, Int) -> Unit) {
        this.menuClick = menuClick
    }

    inner class PlayListViewHolder(private val binding: ItemPlaylistMusicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PlayList) {
            val context = binding.root.context
            val isNew = data.id == PlayList.ID_ADD_NEW
            binding.tvNameSong.text = if (isNew) context.getString(R.string.create_new_playlist) else data.name
            binding.tvMusicNumber.show(!isNew)
            // Also set for the add-new row, where the view is hidden; numberSongs picks both the
            // plural form and the shown number, so 1 and 5 can give different wording.
            binding.tvMusicNumber.text =
                context.resources.getQuantityString(R.plurals.song_number, data.numberSongs, data.numberSongs)
            Glide.with(binding.ivThumb).load(if (isNew) R.drawable.ic_create_new_playlist else data.thumb)
                .placeholder(R.drawable.ic_playlist_default).error(R.drawable.ic_playlist_default)
                .into(binding.ivThumb)
            if (viewType == 1) {
                binding.ivMore.show(!isNew)
                binding.ivMore.setImageResource(
                    if (data.isSelect) R.drawable.ic_select_playlist else R.drawable.ic_unselect_playlist
                )
                binding.root.onClick {
                    if (!isNew) {
                        // The PlayList object itself is changed, so the selection lives in the
                        // list's items and survives rebinds; the add-new row is never toggled but
                        // its tap is still reported.
                        data.isSelect = !data.isSelect
                        notifyItemChanged(absoluteAdapterPosition)
                    }
                    onClick(data, this)
                }
            } else {
                binding.ivMore.setImageResource(R.drawable.ic_more)
                binding.ivMore.onClick {
                    // absoluteAdapterPosition is read when a menu item is chosen, not at bind
                    // time, so it reflects the row's current place.
                    showMenuOption(this, context, itemsMenu, { menuClick?.invoke(data, it, absoluteAdapterPosition) })
                }
                binding.root.onClick { onClick(data, this) }
            }
        }
    }

    override fun onBindViewHolder(holder: PlayListViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayListViewHolder(
        ItemPlaylistMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
