/*
 * Tells DiffUtil how to compare playlists: two entries are the same item when their dateCreated
 * values match, and unchanged only when dateCreated, name, id, thumb and numberSongs all match.
 */
package albetra.universal.tv.remote.musiconline.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zenrevo.tv.cast.model.music.PlayList

object PlaylistCallback : DiffUtil.ItemCallback<PlayList>() {
    override fun areItemsTheSame(oldItem: PlayList, newItem: PlayList): Boolean {
        return oldItem.dateCreated == newItem.dateCreated
    }

    override fun areContentsTheSame(oldItem: PlayList, newItem: PlayList): Boolean {
        return oldItem.dateCreated == newItem.dateCreated && oldItem.name == newItem.name
                && oldItem.id == newItem.id && oldItem.thumb == newItem.thumb
                && oldItem.numberSongs == newItem.numberSongs
    }
}
