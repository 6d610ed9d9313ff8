/*
 * Probes one URL seen by the browser and, if it looks like an HLS playlist or a video file,
 * appends a Media entry to the view model's shared medias list, then posts that list through
 * _mediaFound. Each probe sends a Referer built from the URL, plus the WebView cookie when there
 * is one. getMediaFromBrowser runs load on an IO coroutine, and the ExoPlayer height fallbacks
 * switch to the main thread.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

import android.media.MediaMetadataRetriever
import android.webkit.CookieManager
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.utils.M3U8Utils
import albetra.universal.tv.remote.media.utils.UrlUtils
import albetra.universal.tv.remote.media.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BrowserMediaLoader(
    private val url: String,
    private val model: BrowserViewModel,
    private val title: String
) {
    suspend fun load() {
        val fileType = Utils.getContentType(url)
        val cookie = CookieManager.getInstance().getCookie(url)
        val map = HashMap<String, String>()
        map["Referer"] = UrlUtils.getReferer(url)
        if (cookie.isNullOrBlank().not()) {
            map["Cookie"] = "$cookie"
        }
        val mMediaMetadataRetriever = MediaMetadataRetriever()
        // Branches are tried in order, so a URL that passes the M3U8 test never reaches the video
        // branch. A URL containing ".ts", or any call where Cpc.kp() or MTCore.isn() is false,
        // matches neither branch and only reposts the list.
        when {
            Utils.isM3U8Mimetype(fileType.lowercase()) &&
                Cpc.kp() && MTCore.isn() && !url.contains(".ts") -> {
                var hrefStream = ""
                // The parsed stream URL becomes the entry's first argument while the page URL
                // stays its path; an empty result ends load with nothing posted.
                hrefStream = M3U8Utils.parseNetworkM3U8Info(url, map, 0)!!
                if (hrefStream.isEmpty()) {
                    return
                }
                try {
                    // Playlist entries keep the page URL as path, so each playlist URL is added
                    // once.
                    if (model.medias.any { it.path == url }) {
                        println("--khong them--")
                    } else {
                        try {
                            // A source that fails to open is only logged; the height below then
                            // ends as "" whether extraction returns null or throws.
                            mMediaMetadataRetriever.setDataSource(hrefStream, map)
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                        var resolution = ""
                        try {
                            resolution = mMediaMetadataRetriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mMediaMetadataRetriever.release()
                        // Playlists are stored with duration "0" and type ".m3u8", and are kept
                        // even without a height.
                        val media = Media(
                            hrefStream,
                            url,
                            duration = "0",
                            height = resolution,
                            title = title,
                            type = ".m3u8"
                        )
                        model.medias.add(media)
                    }
                } catch (ee: Exception) {

                }
            }
            ((url.contains("mp4") ||
                fileType.contains("video")) &&
                Cpc.kp() && MTCore.isn() && !url.contains(".ts")) -> {
                try {
                    if (model.medias.none { it.path == url }) {
                        try {
                            // Unlike the playlist branch, a source that cannot be opened ends load
                            // here, so nothing is added or posted.
                            mMediaMetadataRetriever.setDataSource(url, map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }
                        var resolution = ""
                        try {
                            resolution = mMediaMetadataRetriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?: ""
                            // An empty height starts an ExoPlayer probe, built on the main thread,
                            // which resumes with "" when the video track reports no height.
                            if (resolution.isEmpty()){
                                withContext(Dispatchers.Main) {
                                    resolution = MainResolutionFetcher(model, url).resolve()

                                }
                            }
                        } catch (e: Exception) {
                            // Fall back to asking the player for the resolution
                            withContext(Dispatchers.Main) {
                                resolution = ResolutionFetcher(model, url).resolve()
                            }
                        }
                        // Video entries without a height are dropped, and this return also skips
                        // the final post.
                        if (resolution.isEmpty()) return
                        // METADATA_KEY_DURATION gives milliseconds as text, e.g. "125000" for
                        // 2:05.
                        var duration = "0"
                        try {
                            duration = mMediaMetadataRetriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?: "0"
                        } catch (e: Exception) {
                        }
                        mMediaMetadataRetriever.release()
                        val media = Media(
                            url,
                            url,
                            duration = duration,
                            height = resolution,
                            title = title,
                            type = ".mp4"
                        )
                        model.medias.add(media)
                    }
                } catch (ee: Exception) {
                }

            }
        }

        // Posts the shared list object itself, even when nothing was added.
        model._mediaFound.postValue(model.medias)
    }
}
