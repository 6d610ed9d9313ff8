/*
 * Turns every video stream that the extractor library finds for a YouTube URL into a Media entry
 * and posts the caller's list. fetchPage must run before name and videoStreams are read. Failures
 * propagate to the launching coroutine's handler, so nothing is posted.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

import albetra.universal.tv.remote.media.data.model.Media
import com.ralveza.extractor.ServiceList

internal class YoutubeStreamLoader(
    private val videoURL: String,
    private val list: ArrayList<Media>,
    private val model: BrowserViewModel
) {
    suspend fun load() {
        val streamExtractor = ServiceList.YouTube.getStreamExtractor(videoURL)
        streamExtractor.fetchPage()
        val title = streamExtractor.name
        streamExtractor.videoStreams.forEach { stream ->
            val itagItem = stream.itagItem
            // The itag's videoId is preferred, with the stream's own id as the fallback.
            val id = itagItem?.videoId ?: stream.id
            val resolution = stream.height.toString()
            // Stays null when the stream has no itag data.
            val duration = itagItem?.approxDurationMs?.toString()
            // Every stream is labelled ".mp4", whatever its actual format.
            val extension = ".mp4"
            val path = stream.content
            val media = Media(
                id,
                path,
                duration = duration,
                height = resolution,
                title = title,
                type = extension
            )
            list.add(media)
        }
        model._mediaFound.postValue(list)
    }
}
