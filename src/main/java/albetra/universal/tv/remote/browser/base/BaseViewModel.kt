/*
 * Base ViewModel that holds LiveData state for screens and drives the shared cast server. It
 * exposes loading flags, a UI state and a blurred background bitmap. start and stop call the
 * application's server and report the started and connected result through uiState. blur downloads
 * an image on the IO dispatcher, shrinks and blurs it with RenderScript, and posts the result, or
 * null when any step yields nothing. A paged trending-music stream is built when the object is
 * created.
 */
package albetra.universal.tv.remote.browser.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.renderscript.Allocation
import androidx.renderscript.Element
import androidx.renderscript.RenderScript
import androidx.renderscript.ScriptIntrinsicBlur
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.UiState
import albetra.universal.tv.remote.musiconline.search.MusicPagingSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), CoroutineScope {
    val empty: MutableLiveData<Boolean> = MutableLiveData(false)
    val dataLoading = MutableLiveData<Boolean>(false)
    val dataLoaded = MutableLiveData<Boolean>(false)
    val toastMessage = MutableLiveData<String>()

    /**
     * Work launched on this scope runs on the main thread and is cancelled with job in onCleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private var _bitmapBlurInMusicOnline = MutableLiveData<Bitmap>()
    val bitmapBlurInMusicOnline: LiveData<Bitmap> = _bitmapBlurInMusicOnline
    private val job = SupervisorJob()
    /**
     * Runs the download on IO; an IOException yields null, which blur treats as "no image".
     */
    private suspend fun getBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext try {
            val input: InputStream = URL(url).openConnection().getInputStream()
            BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            null
        }
    }

    protected val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState


    /**
     * postValue lets the server callback update state from any thread.
     */
    private fun postUiState(uiState: UiState) {
        _uiState.postValue(uiState)
    }

    lateinit var trendingMusic: LiveData<PagingData<Song>>

    /**
     * Runs after the property initializers above, so trendingMusic is assigned before any observer
     * can read it.
     */
    init {
       this.trendingMusic()
    }

    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(
            pageSize = MusicPagingSource.DEFAULT_PAGE_SIZE,
            enablePlaceholders = true
        )
    }

    /**
     * A blank stored keyword falls back to the same default as a missing one, so the search never
     * gets an empty query.
     */
    private fun getMusicTrendingKeyword(): String {
        val prefs = AdsConfigPreferences.getInstance(CastMediaApplication.instance)
        return prefs.getString("albetra_music_trending_keyword", "hot music us-uk")!!
            .ifEmpty {
                "hot music us-uk"
            }
    }

    fun blur(url: String, context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            getBitmap(url)?.let { bitmap ->
                context?.let {
                    val rs = RenderScript.create(it)
                    val options = BitmapFactory.Options().apply {
                        // Adjust the inSampleSize value to scale down the Bitmap
                        inSampleSize = 10
                    }

                    // Re-encodes the downloaded bitmap at full JPEG quality so it can be decoded
                    // again with inSampleSize, which yields a smaller image to blur.
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val bytesArray: ByteArray = baos.toByteArray()
                    val bitmap: Bitmap? = BitmapFactory.decodeStream(
                        ByteArrayInputStream(bytesArray),
                        null,
                        options
                    )

                    bitmap?.let { input ->
                        // bitmap could be null sometimes
                        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                        val tmpIn = Allocation.createFromBitmap(rs, input)
                        val tmpOut = Allocation.createTyped(rs, tmpIn.type)
                        blur.apply {
                            // A radius of 10 is inside the range ScriptIntrinsicBlur accepts,
                            // which is above 0 and at most 25.
                            setRadius(10f)
                            setInput(tmpIn)
                            forEach(tmpOut)
                        }
                        // The blurred pixels are written back into the decoded bitmap, so that
                        // bitmap is what gets posted.
                        tmpOut.copyTo(input)
                        // Frees the RenderScript allocations and script once the result has been
                        // copied out.
                        tmpIn.destroy()
                        tmpOut.destroy()
                        blur.destroy()

                        _bitmapBlurInMusicOnline.postValue(input)
                    } ?: kotlin.run {
                        _bitmapBlurInMusicOnline.postValue(null)
                    }
                    rs.destroy()
                } ?: kotlin.run {
                    _bitmapBlurInMusicOnline.postValue(null)
                }

            } ?: kotlin.run {
                _bitmapBlurInMusicOnline.postValue(null)
            }
        }
    }

    fun clear() {
        CastMediaApplication.instance.server.clear()
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * The callback mirrors the connected flag to the application before it publishes the new
     * UiState.
     */
    fun start(width: Int, height: Int): Job {
        return viewModelScope.launch {
            CastMediaApplication.instance.server.start(width, height) { started, connected ->
                CastMediaApplication.instance.setBrowserAlive(connected)
                postUiState(UiState(started, connected))
            }
        }
    }

    fun stop() {
        // Marks the browser as not alive and clears the server before stopping it. The final
        // (false, false) state is posted only after stop returns.
        viewModelScope.launch(Dispatchers.IO) {
            CastMediaApplication.instance.setBrowserAlive(false)
            clear()
            CastMediaApplication.instance.server.stop()
            _uiState.postValue(UiState(false, false))
        }
    }

    fun trendingMusic() {
        // The factory builds a new paging source on each refresh and reads the keyword again, so a
        // changed preference takes effect. Calling this again replaces the LiveData, so observers
        // must subscribe to the new one.
        trendingMusic = Pager(getDefaultPageConfig()) {
            MusicPagingSource(getMusicTrendingKeyword())
        }.liveData.cachedIn(viewModelScope + Dispatchers.IO)
    }
}
