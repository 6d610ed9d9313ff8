/*
 * Describes one row of the Room song table, keyed by its string id, with mutable text, duration
 * and timestamp fields plus an Int favorite flag.
 */
package com.zenrevo.tv.cast.model.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "song")
data class Song(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "thumb")
    var thumb: String = "",

    @ColumnInfo(name = "url")
    var url: String = "",

    @ColumnInfo(name = "artist")
    var artist: String = "",

    @ColumnInfo(name = "duration")
    var duration: Long = 0L,

    @ColumnInfo(name = "date_created")
    var dateCreated: Long = 0L,

    @ColumnInfo(name = "date_add_to_favorite")
    var dateAddToFavorite: Long = 0L,

    @ColumnInfo(name = "time_played")
    var timePlayed: Long = 0L,

    @ColumnInfo(name = "is_favorite")
    var isFavorite: Int = IS_FAVORITE_NO

) : Serializable {
    /**
     * isFavorite defaults to IS_FAVORITE_NO, so a new Song is unfavorited until it is set to
     * IS_FAVORITE_YES.
     */
    companion object {
        const val IS_FAVORITE_YES = 1
        const val IS_FAVORITE_NO = 0
    }
}
