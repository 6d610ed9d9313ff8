/*
 * Lets list diffing treat songs with the same id as one row, and redraws that row only when equals
 * reports a change.
 */
package albetra.universal.tv.remote.musiconline.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import albetra.universal.tv.remote.database.music.Song

object SongCallback : DiffUtil.ItemCallback<Song>() {
    override fun areItemsTheSame(oldItem: Song, newItem: Song) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Song, newItem: Song) = oldItem == newItem
}
