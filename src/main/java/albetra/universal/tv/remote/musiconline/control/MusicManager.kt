/*
 * Keeps one shared playlist and a cursor into it, and drives playback through an attached
 * MusicControl. next and previous move the cursor either in order, wrapping at the ends, or at
 * random, depending on a stored preference, and both skip a first song that has no id. play then
 * loads the song at the cursor. The playback calls do nothing until attachPlayControl has been
 * called.
 */
package albetra.universal.tv.remote.musiconline.control

import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.game.utils.AppPreference

class MusicManager {
    val playlist = arrayListOf<Song>()
    var currentPosition = 0
    private var previousPosition = 0

    var isPlaying = false
    private var playControl: MusicControl? = null

    private fun pickRandomIndex() {
        // With fewer than two songs there is no other index to pick
        if (playlist.size < 2) return
        // In this case index 1 is current and index 0 has no id, so no index qualifies, and
        // without this return the retry would recurse forever.
        if (playlist.size == 2 && playlist[0].id.isEmpty() && currentPosition == 1) return
        // Retries until the index differs and is not an id-less first entry. Without such an entry
        // the expected number of draws is n/(n-1), e.g. 2 for two songs.
        val newPosition = playlist.indices.random()
        if (newPosition != currentPosition && !(newPosition == 0 && playlist[0].id.isEmpty())) {
            previousPosition = currentPosition
            currentPosition = newPosition
        } else pickRandomIndex()
    }

    fun setPlaylist(songs: List<Song>) {
        playlist.clear()
        playlist.addAll(songs)
    }

    fun attachPlayControl(playControl: MusicControl) {
        this.playControl = playControl
    }

    fun getCurrentMusic(): Song {
        if (playlist.isEmpty()) return Song()
        return playlist[currentPosition]
    }

    fun hasNext(): Boolean {
        return currentPosition < playlist.size.minus(1)
    }

    fun next() {
        if (playlist.isEmpty()) return
        if (isPlayRandom) pickRandomIndex()
        else {
            currentPosition++
            if (currentPosition >= playlist.size) {
                // The cursor wraps past the end: with three songs, 2 becomes 3 and then 0, or 1
                // when the first song has no id.
                currentPosition = if (playlist[0].id.isNotEmpty()) 0 else 1
            }
        }
    }

    fun previous() {
        if (playlist.isEmpty()) return
        if (isPlayRandom) {
            // Random mode keeps only one step of history, so a second call stays on the same song.
            currentPosition = previousPosition
        } else {
            currentPosition--
            if (currentPosition == 0 && playlist[0].id.isEmpty()) currentPosition--
            if (currentPosition < 0) {
                currentPosition = playlist.size - 1
            }
        }
    }

    fun play() {
        playControl?.playMusic(getCurrentMusic().id)
    }

    fun pause() {
        playControl?.pause()
    }

    fun resume() {
        playControl?.resume()
    }

    fun seekTo(position: Float) {
        playControl?.seekTo(position)
    }

    var playMode: Int
        get() = AppPreference.musicPlayMode
        set(value) {
            AppPreference.musicPlayMode = value
        }

    var isPlayRandom: Boolean
        get() = AppPreference.isPlayRandom
        set(value) {
            AppPreference.isPlayRandom = value
        }

    companion object {
        @Volatile
        private var INSTANCE: MusicManager? = null

        fun get(): MusicManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MusicManager().also {
                    INSTANCE = it
                }
            }
        }
    }
}
