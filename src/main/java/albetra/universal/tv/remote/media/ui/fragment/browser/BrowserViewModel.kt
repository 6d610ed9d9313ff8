/*
 * Holds the media that the browser screen finds and publishes it through mediaFound.
 * BrowserMediaLoader and YoutubeStreamLoader run on IO in viewModelScope and post results through
 * the internal _mediaFound. getVideoResolution probes a URL with a short-lived ExoPlayer.
 * getLinkFromVimeo keeps idVideoVimeo between calls, so a ".m4s" URL must be seen before later
 * ".mp4" links can be rewritten.
 */
package albetra.universal.tv.remote.media.ui.fragment.browser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import albetra.universal.tv.remote.core.Cpc
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.ui.base.BaseViewModel
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.LogUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.regex.Pattern

class BrowserViewModel(private val application: Application) :
    BaseViewModel(application) {
    internal val _mediaFound = MutableLiveData<ArrayList<Media>>()
    var mediaFound: LiveData<ArrayList<Media>> = _mediaFound
    /**
     * Set by a ".m4s" call and read by every later call until it is overwritten.
     */
    var idVideoVimeo = ""
    /**
     * Entries accumulate across page loads until clearResourceFound empties the list.
     */
    internal val medias = ArrayList<Media>()


    /**
     * The greedy group takes everything between "audio/" and the last "mp4", e.g. "h/audio/aa.mp4"
     * gives "aa"; with no match the result is "".
     */
    private fun getFakeIDVimeo(url: String): String {
        val pattern = Pattern.compile("audio\\/(.*).mp4")
        val matcher = pattern.matcher(url)
        var found = ""
        if (matcher.find()) {
            LogUtil.t(matcher.group(1).toString())
            found = matcher.group(1) ?: ""
        }
        return found
    }
    /**
     * Takes the text between "video/" and the last "/chop", e.g. "h/video/123/chop/s.m4s" gives
     * "123".
     */
    private fun getVideoIDVimeo(url: String): String {
        var found = ""
        val pattern = Pattern.compile("video\\/(.*)\\/chop")
        try {
            val matcher = pattern.matcher(url)
            if (matcher.find()) {
                LogUtil.t(matcher.group(1).toString())
                found = matcher.group(1)!!

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return found
    }
    /**
     * Builds a throwaway ExoPlayer, resumes with the height of the first video track's first format, or
     * "" when the height is 0 or less, and releases the player after the first callback.
     */
    internal suspend fun getVideoResolution(url: String): String = suspendCancellableCoroutine { continuation ->
        val player = ExoPlayer.Builder(application).build()
        val mediaItem: MediaItem = MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare()
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                // Only the first callback resumes the coroutine; later errors or track updates are
                // ignored.
                if (!continuation.isCompleted) {
                    continuation.resumeWithException(error)
                }
                // Releasing here stops further callbacks, so each probe resumes at most once.
                player.release()
            }
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                // Waits for an update that carries track groups, then reads the first video group;
                // media without one yields "".
                if (tracks.groups.isEmpty()) return
                val height = tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.mediaTrackGroup?.getFormat(0)?.height ?: 0
                val result:String = when ( height > 0) {
                    true -> height.toString()
                    else -> ""
                }
                if (!continuation.isCompleted) {
                    continuation.resume(result)
                }
                player.release()
            }
        })
    }

    /**
     * Clears the list at once, then posts the same emptied list from IO.
     */
    fun clearResourceFound() {
        medias.clear()
        viewModelScope.launch(Dispatchers.IO) {
            _mediaFound.postValue(medias)
        }

    }
    /**
     * With Cpc.kp() and MTCore.isn() true, a ".m4s" URL only stores its video id and leaves link
     * empty. Any other URL containing "video" or "mp4" is cut before "&range", e.g.
     * "a.mp4?x=1&range=0-9" becomes "a.mp4?x=1". The result is returned only if
     * Utils.urlMightBeVideo accepts it, otherwise "".
     */
    fun getLinkFromVimeo(url: String) :String{
        var link = ""
        if (url.contains(".m4s") && Cpc.kp() && MTCore.isn()) {
            idVideoVimeo = getVideoIDVimeo(url)
        } else {
            if (url.contains("video") || url.contains("mp4")) {
                link = url.split("&range")[0]

            }
        }
        if (idVideoVimeo.isNotEmpty() && url.contains(".mp4") && getFakeIDVimeo(url).isNotBlank()) {
            // Swaps the audio id for the stored video id, e.g. "h/audio/aa.mp4" with id "123"
            // becomes "h/audio/123.mp4".
            link = link.replace(getFakeIDVimeo(link).trim(), idVideoVimeo.trim())
        }
        if (Utils.urlMightBeVideo(link)) {
            return link
        } else {
            return ""
        }
    }

    fun getMediaFromBrowser(url: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            BrowserMediaLoader(url, this@BrowserViewModel, title).load()
        }
    }
    /**
     * Posts an empty list first and collects into a fresh list rather than medias; extraction
     * errors reach the handler and are only printed.
     */
    fun getMediaFromYoutube(videoURL: String) {
        val listMedia = arrayListOf<Media>()
        _mediaFound.postValue(arrayListOf())
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            YoutubeStreamLoader(videoURL, listMedia, this@BrowserViewModel).load()
        }
    }
}
