/*
 * Room queries for songs, playlists, playlist membership and search history. Favourite state lives
 * on the song row itself as an is_favorite integer plus the time it was set. Playlist membership
 * lives in play_list_detail rows pairing a playlist id with a song id, so the song row and its
 * detail row are written separately. getPlayList counts member songs per playlist through a left
 * join, giving 0 for a playlist with no detail rows.
 */
package albetra.universal.tv.remote.database.music

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenrevo.tv.cast.model.music.HistorySearch
import com.zenrevo.tv.cast.model.music.PlayList

@Dao
interface MusicDao {

    //Song
    @Query("SELECT * FROM song WHERE is_favorite = :status ORDER BY date_add_to_favorite DESC")
    suspend fun getSongFavorite(status: Int = Song.IS_FAVORITE_YES): List<Song>?

    @Query("SELECT is_favorite FROM song WHERE id = :idSong")
    suspend fun getIsFavorite(idSong: String): Int?

    @Query("UPDATE song SET is_favorite = :favorite, date_add_to_favorite = :dateAddFavorite WHERE id = :idSong")
    suspend fun updateFavorite(idSong: String, favorite: Int, dateAddFavorite: Long): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSong(song: Song)

    /**
     * REPLACE writes each passed song whole, so a song already stored under the same key takes the
     * passed is_favorite and date values, not the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addSong(song: List<Song>)

    /**
     * Not suspend, so it blocks the calling thread and must be called off the main thread.
     */
    @Delete
    fun deleteSong(song: Song)

    @Update
    suspend fun updateSong(song: Song): Int?

    @Query("SELECT * From song WHERE id = :songId LIMIT 1")
    suspend fun getSongById(songId: String): Song?

    @Query("SELECT * FROM song INNER JOIN play_list_detail ON song.id = play_list_detail.id_song WHERE play_list_detail.id_play_list = :idPlayList GROUP BY song.id ORDER BY play_list_detail.date_add_playlist DESC")
    suspend fun getSongPlaylist(idPlayList:Int): List<Song>?

    //PlayList
    @Query("SELECT * From play_list ORDER BY name ASC")
    suspend fun getAllPlayList(): List<PlayList>?

    @Query("SELECT play_list.id, play_list.name, play_list.thumb,count (play_list_detail.id_song) as 'number_songs', play_list.date_created FROM play_list LEFT JOIN play_list_detail ON play_list.id = play_list_detail.id_play_list GROUP BY play_list.id")
    suspend fun getPlayList(): List<PlayList>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlayList(playList: PlayList)

    @Delete
    fun deletePlayList(playList: PlayList)

    /**
     * Only a playlist whose thumb is currently empty is changed, so a set thumbnail is never
     * overwritten; of two calls, the first newThumb stays.
     */
    @Query("UPDATE play_list SET thumb = :newThumb WHERE id = :idPlayList AND thumb = ''")
    suspend fun updateThumb(idPlayList: Int, newThumb: String)

    @Update
    suspend fun updatePlayList(playList: PlayList): Int?

    //PlayListDetail
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPlayListSong(playListSong: List<PlayListDetail>)

    /**
     * Removes only membership rows; the play_list row and the songs themselves remain.
     */
    @Query("DELETE FROM play_list_detail WHERE id_play_list = :idPlaylist")
    suspend fun deletePlayListDetail(idPlaylist: Int)

    /**
     * Deletes only the play_list row; its play_list_detail rows stay unless deletePlayListDetail
     * is also called, since PlayListDetail declares no foreign key to cascade.
     */
    @Query("DELETE FROM play_list WHERE id = :idPlaylist")
    suspend fun deletePlayList(idPlaylist: Int)

    /**
     * Returns the membership row or null; because (id_play_list, id_song) is the primary key,
     * inserting a duplicate through addPlayListSong would replace the row and refresh
     * date_add_playlist.
     */
    @Query("SELECT * FROM play_list_detail WHERE id_play_list = :idPlayList AND id_song = :idSong")
    suspend fun playlistSongAlreadyExist(idPlayList: Int, idSong: String): PlayListDetail?

    @Query("SELECT * FROM song INNER JOIN play_list_detail ON song.id = play_list_detail.id_song INNER JOIN play_list ON play_list_detail.id_play_list = play_list.id WHERE play_list_detail.id_play_list = :id")
    suspend fun getPlayListById(id: Int): List<Song>?

    @Delete
    fun deletePlayListSong(playListDetail: PlayListDetail): Int

    /**
     * Rows are found by the composite key, so this can only change date_add_playlist; altering
     * idPlayList or idSong targets a different row.
     */
    @Update
    suspend fun updatePlayListSong(playListDetail: PlayListDetail): Int?

    @Query("DELETE FROM play_list_detail WHERE id_play_list = :idPlaylist AND id_song = :idSong")
    suspend fun deleteSongPlayList(idPlaylist: Int,idSong:String)

    //History Search
    @Query("SELECT * FROM history_search WHERE `query` LIKE :keyword ORDER BY time DESC")
    suspend fun getHistorySearchByKeyword(keyword: String): List<HistorySearch>?

    @Query("SELECT * FROM history_search ORDER BY time DESC")
    suspend fun getHistorySearch(): List<HistorySearch>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateHistory(history: HistorySearch)
}
