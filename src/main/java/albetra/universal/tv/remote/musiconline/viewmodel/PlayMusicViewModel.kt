/*
 * Extracts the playable video streams of a YouTube URL into Media entries, and on creation resets
 * the default playlists to a single add-new entry before loading all playlists. Each call to
 * getMediaFromYoutube cancels the previous extraction and clears mediaFound. The list then stays
 * empty until every stream has been read, and is filled once on the main thread.
 */
package albetra.universal.tv.remote.musiconline.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import albetra.universal.tv.remote.media.data.model.Media

import com.zenrevo.tv.cast.model.music.PlayList
import com.ralveza.extractor.ServiceList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayMusicViewModel(private val application: Application) :
    BaseMusicOnlineViewModel(application) {


    val mediaFound = arrayListOf<Media>()
    var isReLoadData = false
    private var mediaJob: Job? = null

    init {
        playlistsDefault.clear()
        playlistsDefault.add(PlayList(PlayList.ID_ADD_NEW))
        loadAllPlayLists()
    }


    fun getMediaFromYoutube(videoURL: String) {
        // Cancelling the earlier job keeps a slow earlier request from appending its streams after
        // this call has cleared the list.
        mediaJob?.cancel()
        mediaFound.clear()
        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // Extraction runs on the IO dispatcher; any failure is only printed by the handler, so
        // mediaFound may be left empty.
        mediaJob = viewModelScope.launch(Dispatchers.IO + handler) {
            val found = arrayListOf<Media>()
            val streamExtractor = ServiceList.YouTube.getStreamExtractor(videoURL)
            streamExtractor.fetchPage()

            val title = streamExtractor.name

            for (stream in streamExtractor.videoStreams) {
                // Falls back to the stream's own id when the stream carries no itag data, in which
                // case duration below is null.
                val videoId = stream.itagItem?.videoId ?: stream.id

                val urlStream = stream.content
                val quality = stream.height.toString()
                val duration = stream.itagItem?.approxDurationMs?.toString()
                val media = Media(
                    id = videoId,
                    path = urlStream,
                    height = quality,
                    duration = duration,
                    title = title,
                    type = ".mp4"
                )
                found.add(media)
            }
            // Streams are gathered in a local list and published in one step on Main, so
            // mediaFound never holds a partial set from this request.
            withContext(Dispatchers.Main) { mediaFound.addAll(found) }
        }
    }

}
