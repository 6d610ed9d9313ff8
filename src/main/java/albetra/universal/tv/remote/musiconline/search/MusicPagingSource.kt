/*
 * Pages YouTube search results into Song lists for the Paging library. load picks a page number,
 * runs searchMusic on the IO dispatcher and wraps the songs in a page result. searchMusic creates
 * a fresh search extractor on every call, so moving from one page to the next depends only on
 * nextPage, which it keeps between calls. Pages must therefore be loaded in order, starting from
 * page 1.
 */
package albetra.universal.tv.remote.musiconline.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.util.id

import com.ralveza.extractor.InfoItem
import com.ralveza.extractor.Page
import com.ralveza.extractor.ServiceList
import com.ralveza.extractor.services.youtube.extractors.YoutubeSearchExtractor
import com.ralveza.extractor.stream.StreamInfoItem
import com.ralveza.extractor.stream.StreamType

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicPagingSource(private val query: String) : PagingSource<Int, Song>() {

    /**
     * Continuation token of the last page searchMusic fetched; page 1 clears it and each later
     * page moves it forward by one step.
     */
    private var nextPage: Page? = null

    companion object {
        const val DEFAULT_PAGE_INDEX = 1
        const val DEFAULT_PAGE_SIZE = 20
    }

    /**
     * Keys the refresh to the page at the anchor: a prevKey of 2 gives 3, and on page 1, where
     * prevKey is null, a nextKey of 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Song>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * A missing thumbnail becomes an empty string, and dateCreated is the time of conversion
     * rather than the upload time.
     */
    private fun convertStreamInfoToSong(streamInfoItem: StreamInfoItem): Song {
        return Song(
            id = streamInfoItem.url.id(),
            name = streamInfoItem.name,
            thumb = streamInfoItem.thumbnails.firstOrNull()?.url ?: "",
            url = streamInfoItem.url,
            artist = streamInfoItem.uploaderName,
            duration = streamInfoItem.duration,
            dateCreated = System.currentTimeMillis()
        )
    }

    private  fun searchMusic(query: String, page: Int = DEFAULT_PAGE_INDEX): MutableList<Song> {
        val songs = mutableListOf<Song>()
        val searchExtractor = ServiceList.YouTube.getSearchExtractor(query) as YoutubeSearchExtractor
        searchExtractor.fetchPage()

        if (page == DEFAULT_PAGE_INDEX) {
            // A blank query yields an empty list, so load returns a null nextKey and paging stops.
            if (query.isEmpty() || query.isBlank()) {
            } else {
                nextPage = null
                // A failure while reading the first page is swallowed here and gives an empty list
                // rather than an error result.
                val items = try {
                    searchExtractor.initialPage.items
                } catch (e: Exception) {
                    mutableListOf<InfoItem>()
                }
                items.forEach {
                    // Live streams are skipped
                    if (it is StreamInfoItem && it.streamType != StreamType.LIVE_STREAM && it.streamType != StreamType.AUDIO_LIVE_STREAM) {
                        songs.add(convertStreamInfoToSong(it))
                    }
                }
            }
        } else {
            // Walks one step past the stored token: page 2 takes the first page's continuation,
            // while page 3 refetches page 2 to read its continuation, and page 3 itself is then
            // fetched below.
            nextPage = if (nextPage == null) searchExtractor.initialPage.nextPage else searchExtractor.getPage(nextPage!!).nextPage
            if (nextPage == null || nextPage?.url.isNullOrEmpty()) return mutableListOf()
            val pageItem = searchExtractor.getPage(nextPage!!)
            pageItem.items.forEach {
                // Live streams are skipped
                if (it is StreamInfoItem && it.streamType != StreamType.LIVE_STREAM && it.streamType != StreamType.AUDIO_LIVE_STREAM) {
                    songs.add(convertStreamInfoToSong(it))
                }
            }
        }

        return songs
    }

    /**
     * An empty result sets nextKey to null, which stops further appends; any exception other than
     * cancellation becomes an error result.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Song> {
        val page = params.key ?: DEFAULT_PAGE_INDEX
        return try {
            // Extractor calls do network work, so they run off the main thread.
            val data = withContext(Dispatchers.IO) { searchMusic(query, page) }
            LoadResult.Page(
                data = data,
                prevKey = if (page == DEFAULT_PAGE_INDEX) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates; this catch must come before the
            // Exception catch, which would otherwise turn it into an error result.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
