/*
 * Round-trips the app's Room-style DAOs inside runBlocking. A song linked to playlist 1 is listed
 * in that playlist and makes its numberSongs 1. Marking the song as favorite lists it among
 * favorites. A check-in row inserted under a day key is read back by the same key with its flag
 * and spin.
 */
package albetra.universal.tv.remote.database

import albetra.universal.tv.remote.database.game.CheckIn
import albetra.universal.tv.remote.database.music.PlayListDetail
import albetra.universal.tv.remote.database.music.Song
import androidx.test.core.app.ApplicationProvider
import com.zenrevo.tv.cast.model.music.PlayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBaseManagerTest {
    private val db = DataBaseManager.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun storesPlaylistSongFavouriteAndCheckIn() = runBlocking {
        val music = db.musicDao()
        val song = Song(id = "abcdefghijk", name = "Song", url = "https://www.youtube.com/watch?v=abcdefghijk")
        music.addSong(song)
        music.addPlayList(PlayList(id = 1, name = "Mine"))
        // Each PlayListDetail links a playlist id to a song id; numberSongs below counts 1 after
        // this single link.
        music.addPlayListSong(listOf(PlayListDetail(1, song.id, 10L)))
        assertEquals(listOf("abcdefghijk"), music.getSongPlaylist(1)!!.map { it.id })
        assertEquals(1, music.getPlayList()!!.single().numberSongs)

        music.updateFavorite(song.id, Song.IS_FAVORITE_YES, 20L)
        assertEquals(listOf("Song"), music.getSongFavorite()!!.map { it.name })

        db.checkInDao().insertCheckIn(CheckIn(shortDate = 20261214L, isCheckIn = true, spin = 2))
        val day = db.checkInDao().getCheckInByDay(20261214L)!!
        assertTrue(day.isCheckIn)
        assertEquals(2, day.spin)
    }
}
