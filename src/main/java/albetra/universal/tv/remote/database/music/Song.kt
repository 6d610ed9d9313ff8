/*
 * Describes one row of the Room table song, one column per property, each with a default so a Song
 * can be built with no arguments; Serializable lets a whole row be passed as a single object.
 */
package albetra.universal.tv.remote.database.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The id column is the primary key, so two songs with the same id string map to one row.
 */
@Entity(tableName = "song")
data class Song(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "thumb")
    var thumb: String = "",
    @ColumnInfo(name = "url")
    var url: String = "",
    @ColumnInfo(name = "artist")
    var artist: String = "",
    @ColumnInfo(name = "duration")
    var duration: Long = 0,
    @ColumnInfo(name = "date_created")
    var dateCreated: Long = 0,
    @ColumnInfo(name = "date_add_to_favorite")
    var dateAddToFavorite: Long = 0,
    @ColumnInfo(name = "time_played")
    var timePlayed: Long = 0,
    @ColumnInfo(name = "is_favorite")
    var isFavorite: Int = IS_FAVORITE_NO,
) : Serializable {
    companion object {
        /**
         * isFavorite is stored as an Int, and a new Song starts at IS_FAVORITE_NO (0).
         */
        const val IS_FAVORITE_YES = 1
        const val IS_FAVORITE_NO = 0
    }
}
