/*
 * Membership row linking one playlist id to one song id, with the time it was added; the composite
 * primary key keeps each song at most once per playlist.
 */
package albetra.universal.tv.remote.database.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "play_list_detail", primaryKeys = ["id_play_list", "id_song"])
data class PlayListDetail (
    @ColumnInfo(name = "id_play_list") var idPlayList: Int = 0,
    @ColumnInfo(name = "id_song") var idSong: String = "",
    @ColumnInfo(name = "date_add_playlist") var dateAddPlayList: Long = 0
) : Serializable
