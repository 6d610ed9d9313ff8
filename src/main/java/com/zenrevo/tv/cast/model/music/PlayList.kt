/*
 * Room entity for a playlist with its name, thumbnail, song count and creation time, also
 * Serializable; it carries an in-memory selection flag.
 */
package com.zenrevo.tv.cast.model.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "play_list")
data class PlayList(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = -1,

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "thumb")
    var thumb: String = "",

    @ColumnInfo(name = "number_songs")
    var numberSongs: Int = 0,

    @ColumnInfo(name = "date_created")
    var dateCreated: Long = 0
) : Serializable {
    /**
     * Room ignores this field, so selection state is never written to the table.
     */
    @Ignore
    var isSelect = false

    companion object {
        /**
         * Named id for an add-new entry, distinct from the -1 default.
         */
        const val ID_ADD_NEW = -2
    }
}
