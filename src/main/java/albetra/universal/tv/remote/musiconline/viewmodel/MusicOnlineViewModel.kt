/*
 * Extends the base view model with favorite songs exposed as LiveData, and starts loading
 * favorites and playlists as soon as it is created.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.database.music.Song

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicOnlineViewModel(
    application: Application
) : BaseMusicOnlineViewModel(application) {

    val songFavorites = MutableLiveData<List<Song>>()

    fun loadSongFavorite() {
        viewModelScope.launch(Dispatchers.IO + handlerException()) {
            // postValue is used because this runs on an IO thread.
            songFavorites.postValue(dbManager.musicDao().getSongFavorite())
        }
    }

    init {
        loadSongFavorite()
        loadAllPlayLists()
    }
}
