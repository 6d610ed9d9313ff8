/*
 * Adds playlist deletion and renaming to the base view model. Each one writes through the music
 * DAO in viewModelScope and reports success through an optional callback.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.zenrevo.tv.cast.model.music.PlayList

import kotlinx.coroutines.launch

class MusicPlaylistsViewModel(
    application: Application
) : BaseMusicOnlineViewModel(application) {

     fun deletePlayList(playList: PlayList, callback: ((Boolean) -> Unit)? = null) {
         viewModelScope.launch {
             dbManager.musicDao().apply {
                 // Detail rows are deleted first, then the playlist row; if either call throws,
                 // the callback is not invoked.
                 deletePlayListDetail(playList.id)
                 deletePlayList(playList.id)
             }
             callback?.invoke(true)
         }
    }

    fun updateNamePlaylist(newName: String, playList: PlayList, callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch(handlerException()) {
            // A new PlayList copies every shown field of the old one except the name, so the
            // update changes only the name.
            val playListUpdated = PlayList()
            playListUpdated.id = playList.id
            playListUpdated.name = newName
            playListUpdated.thumb = playList.thumb
            playListUpdated.isSelect = playList.isSelect
            playListUpdated.numberSongs = playList.numberSongs
            playListUpdated.dateCreated = playList.dateCreated
            dbManager.musicDao().updatePlayList(playListUpdated)
            // The suspend update runs on Room's executor; the callback runs on the main thread.
            callback?.invoke(true)
        }
    }
}
