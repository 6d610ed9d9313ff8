/*
 * Room row linking a playlist id to a song id, with a Long add-date column.
 */
package com.zenrevo.tv.cast.model.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * The composite key lets each song id appear once per playlist.
 */
@Entity(tableName = "play_list_detail", primaryKeys = ["id_play_list", "id_song"])
data class PlayListDetail(
    @ColumnInfo(name = "id_play_list")
    val idPlayList: Int = 0,

    @ColumnInfo(name = "id_song")
    val idSong: String = "",

    @ColumnInfo(name = "date_add_playlist")
    val dateAddPlayList: Long = 0L
) : Serializable
