/*
 * Base ViewModel that keeps music playlists and favorites in a local database through
 * dbManager.musicDao(). It runs the DAO work on Dispatchers.IO combined with handlerException(),
 * and it reports results through optional callbacks on the main side. loadAllPlayLists rebuilds
 * the shared playlists list, and createPlaylist and addToPlaylist call it after they write. The
 * favorite methods treat a stored value of 1 as favorite, and they insert the song when no row for
 * it exists yet.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import albetra.universal.tv.remote.database.music.PlayListDetail
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.media.ui.base.BaseViewModel
import com.zenrevo.tv.cast.model.music.PlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseMusicOnlineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Placeholder entries that go at the front of playlists on every reload. Here that is a single
     * PlayList with PlayList.ID_ADD_NEW.
     */
    protected val playlistsDefault: ArrayList<PlayList> = arrayListOf(PlayList(PlayList.ID_ADD_NEW))
    /**
     * loadAllPlayLists clears and refills this list on the IO dispatcher, so it is only complete
     * once that method's callback runs.
     */
    val playlists: ArrayList<PlayList> = ArrayList()
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Gets only the playlists stored in the database, without the playlistsDefault entry.
     */
    val playlistData = MutableLiveData<List<PlayList>>()

    fun createPlaylist(name: String?, callback: ((Boolean) -> Unit)? = null) {
        // A null name reports false right away and skips the insert. The trailing ?: Unit lets the
        // statement type-check when callback is null.
        name ?: return callback?.invoke(false) ?: Unit
        viewModelScope.launch {
            withContext(Dispatchers.IO + handlerException()) {
                val playList = PlayList(0, name = name, dateCreated = System.currentTimeMillis())
                dbManager.musicDao().addPlayList(playList)
            }
            // The reload runs only after the insert returns, so the playlists list seen when the
            // callback gets true includes the new playlist.
            loadAllPlayLists { callback?.invoke(true) }
        }
    }

    fun loadAllPlayLists(callback: ((List<PlayList>) -> Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO + handlerException()) {
                val playlists = dbManager.musicDao().getPlayList().orEmpty()
                this@BaseMusicOnlineViewModel.playlists.clear()
                this@BaseMusicOnlineViewModel.playlists.addAll(playlistsDefault)
                this@BaseMusicOnlineViewModel.playlists.addAll(playlists)
                // The local val is posted here, not the field, so observers never see the
                // placeholder entry.
                playlistData.postValue(playlists)
            }
            // Runs after the IO block. With two stored playlists, the list passed on holds three
            // entries.
            callback?.invoke(this@BaseMusicOnlineViewModel.playlists)
        }
    }

    fun addToPlaylist(song: Song?, playlists: List<PlayList>?, callback: ((Boolean) -> Unit)? = null) {
        playlists ?: return
        // An empty list or a null song returns without invoking the callback, unlike
        // deleteFromPlaylist.
        playlists.takeIf { it.isNotEmpty() && song != null } ?: return
        viewModelScope.launch {
            val isSuccess = withContext(Dispatchers.IO + handlerException()) {
                var isSuccess = false
                val musicDao = dbManager.musicDao()

                // add song to db
                if (musicDao.getSongById(song!!.id) == null) {
                    // The song is inserted only when it is unknown, so the playlist link below has
                    // a song row to refer to.
                    musicDao.addSong(listOf(song))
                }

                val playListDetail = mutableListOf<PlayListDetail>()
                playlists.forEach {
                    // Playlists that already hold the song are skipped. With two targets where one
                    // already has it, one detail row is added and the result is true. If both
                    // already have it, an empty list is inserted and the result is false.
                    if (musicDao.playlistSongAlreadyExist(it.id, song.id) == null) {
                        musicDao.updateThumb(it.id, song.thumb)
                        playListDetail.add(
                            PlayListDetail(
                                it.id,
                                song.id,
                                System.currentTimeMillis()
                            )
                        )
                        isSuccess = true
                    }
                }
                musicDao.addPlayListSong(playListDetail)
                // This launches its own coroutine and is not awaited, so the callback can fire
                // before playlists is refreshed.
                loadAllPlayLists()
                isSuccess
            }
            callback?.invoke(isSuccess)
        }
    }

    fun deleteFromPlaylist(song: Song?, playlist: PlayList?, callback: ((Boolean) -> Unit)? = null) {
        if (playlist == null || song == null) {
            callback?.invoke(false)
            return
        }
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO + handlerException()) {
                val musicDao = dbManager.musicDao()
                val res = musicDao.deletePlayListSong(PlayListDetail(playlist.id, song.id))
                res
            }
            // Success means at least one link row matching the playlist id and song id was
            // deleted.
            callback?.invoke(res >= 1)
        }
    }

    fun checkFavorite(song: Song, callback: (isFavorite: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // A null result or any value other than 1 counts as not favorite.
            val favorite = dbManager.musicDao().getIsFavorite(song.id) == 1
            withContext(Dispatchers.Main + handlerException()) {
                callback(favorite)
            }
        }
    }

    fun addMusicFavorite(song: Song, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            var isSuccess: Boolean
            val musicDao = dbManager.musicDao()
            val isFavorite = musicDao.getIsFavorite(song.id)
            // A stored 1 gives false with no write. A stored value other than 1 is updated to 1.
            // No row at all inserts the song already marked as favorite.
            if (isFavorite != null) {
                if (isFavorite == 1) {
                    isSuccess = false
                } else {
                    musicDao.updateFavorite(song.id, 1, System.currentTimeMillis())
                    isSuccess = true
                }
            } else {
                song.isFavorite = 1
                song.dateAddToFavorite = System.currentTimeMillis()
                musicDao.addSong(song)
                isSuccess = true
            }
            withContext(Dispatchers.Main + handlerException()) {
                callback?.invoke(isSuccess)
            }
        }
    }

    fun editStatusMusic(song: Song, status: Int, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.IO + handlerException()) {
                // This changes the caller's Song object before saving it.
                song.isFavorite = status
                val musicDao = dbManager.musicDao()
                musicDao.addSong(listOf(song))
            }
            // Always true once the IO block returns.
            callback?.invoke(true)
        }
    }
}
