/*
 * Loads one playlist's songs from the local music database off the main thread and publishes them
 * through the songs LiveData, while currentPlayList is only held for callers.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.database.music.Song

import com.zenrevo.tv.cast.model.music.PlayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SongActivityViewModel(
    application: Application,
) : BaseMusicOnlineViewModel(application) {

    val songs = MutableLiveData<List<Song>>()

    var currentPlayList: PlayList? = null

    fun loadSongByPlaylist(idPlaylist: Int) {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // postValue is used because this runs on the IO dispatcher.
            songs.postValue(dbManager.musicDao().getSongPlaylist(idPlaylist))
        }
    }

}
