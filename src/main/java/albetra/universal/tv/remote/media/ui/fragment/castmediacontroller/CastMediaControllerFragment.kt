/*
 * Drives playback of a media list on a connected TV device or on the app's own browser player, and
 * mirrors that playback in the UI. When the connected TV device is in use, commands go through its
 * media and volume controls, and a one-second timer polls position and duration. In browser mode,
 * JSON command strings go through `updateImageURL`, and position and command callbacks come back
 * from the app's server. All playback state lives in the companion object, so a later instance
 * opened after back navigation can resume the same session. Setup runs in this order:
 * `onCreatedView` picks a first cast or a resumed session, then the base class calls
 * `setupListener` and `setupObserver`.
 */
package albetra.universal.tv.remote.media.ui.fragment.castmediacontroller

import android.app.Dialog
import android.content.ContentUris
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.webkit.URLUtil
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.core.MTCore
import albetra.universal.tv.remote.databinding.FragmentCastMediaControllerBinding
import albetra.universal.tv.remote.event.FireBaseLogEvents
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.interfaces.RecycleViewOnClickListener
import albetra.universal.tv.remote.media.ui.adapter.MediaAdapter
import albetra.universal.tv.remote.media.ui.base.BaseBindingFragment
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.media.utils.components.CommandListener
import albetra.universal.tv.remote.media.utils.components.PositionListener
import albetra.universal.tv.remote.musiconline.dialog.OutOfPointDialog
import albetra.universal.tv.remote.musiconline.model.ItemMenu
import albetra.universal.tv.remote.util.EqualSpacingItemDecoration
import albetra.universal.tv.remote.util.LogUtil
import com.airbnb.lottie.LottieProperty
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import java.io.FileNotFoundException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Controller screen. `CastMediaApplication.instance.isBrowserAlive` selects browser mode (JSON
 * commands) or device mode (ConnectSDK controls) in almost every handler, so each action below has
 * two paths that must be changed together.
 */
class CastMediaControllerFragment :
    BaseBindingFragment<FragmentCastMediaControllerBinding, CastMediaControllerViewModel>(
        FragmentCastMediaControllerBinding::inflate
    ) {

    /**
     * Device volume on a 0..1 scale, moved in steps of 0.1. Browser messages send it multiplied by
     * 100, so 0.4 goes out as about 40.
     */
    private var currentVolume = 0f
    private val args: CastMediaControllerFragmentArgs by navArgs()
    /**
     * Created on first use by `showPlaylistDialog` and reused afterwards; its content view is set
     * again on each showing.
     */
    var dialogPlaylist: Dialog? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * The only polling timer. `startUpdating` replaces it and `stopUpdating` cancels it, so at
     * most one polls at a time.
     */
    private var refreshTimer: Timer? = null
    /**
     * 1000 ms between polls of position and duration.
     */
    private val refreshIntervalMS: Int = TimeUnit.SECONDS.toMillis(1).toInt()
    /**
     * While true, `positionListener` drops incoming positions. Only the seek callbacks in
     * `onSeekBarMoved` clear it.
     */
    private var isSeeking = false

    override fun getViewModel(): Class<CastMediaControllerViewModel> {
        return CastMediaControllerViewModel::class.java
    }

    /**
     * Chooses between resuming a running session and starting a new one. In browser mode it also
     * fills the seek bar range from the media's own duration string, because no device reports
     * one.
     */
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        if (!Utils.isVip) {
            binding.viewNativeCP.visibility = View.VISIBLE
            binding.viewNativeCP.showView(activity, "cp_home")
        } else {
            binding.viewNativeCP.visibility = View.GONE
        }
        FireBaseLogEvents.instance.log("AR_CONTROL_OPEN")
        setImageCastState(binding.toolbarCastController.ivCastToolbar, binding.toolbarCastController.lottieViewCast)
        binding.toolbarCastController.iv1Toolbar.visibility = View.GONE
        // A selected TextView can run its marquee, so long titles scroll.
        binding.tvMediaName.isSelected = true
        // `mediaCasting` is set true by the back-press callback. A reopened screen then restores
        // from companion state instead of reading nav args and casting again.
        if (MainActivity.mediaCasting && MTCore.isn()) {
            setupViewMediaCasting()
        } else {
            setupViewFirstCastOfMedia()
        }
        if (CastMediaApplication.instance.isBrowserAlive) {
            // The condition holds only when the duration is non-null and digits only. For example,
            // "215000" sets the seek bar max and `duration` to 215000, while "1:20" is skipped.
            if (currentVideo?.duration != null && (currentVideo?.duration == null || TextUtils.isDigitsOnly(
                    currentVideo?.duration
                ))
            ) {
                if (currentVideo?.duration?.toInt()!! > 0) {
                    binding.streamSeekBar.max = currentVideo?.duration!!.toInt()
                    binding.streamDuration.text = Utils.formatTime(currentVideo?.duration!!.toLong())
                    duration = currentVideo?.duration!!.toLong()
                }
            }
            binding.progressBar2.visibility = View.GONE
        }
        setTitleToolbar()
        // An out-of-range `position` falls back to the first title. With 3 items and position 5,
        // `medias[0]` is shown.
        if (medias.size > 0 && MTCore.isn()) {
            if (position < medias.size) {
                binding.tvMediaName.text = medias[position].title
            } else {
                binding.tvMediaName.text = medias[0].title
            }
        }
        setupBackPress()
        setCurrentVolume()
        setImageIconMute()
    }

    /**
     * Polling stops in `onDestroy` and through the play-state paths. It restarts here only if
     * playback was running when the screen returned.
     */
    override fun onResume() {
        super.onResume()
        if (isPlaying) {
            startUpdating()
        }
    }

    /**
     * The timer is cancelled before the adapter is released and before the superclass teardown, so
     * no poll callback touches views after destruction.
     */
    override fun onDestroy() {
        stopUpdating()
        videoAdapter.release()
        super.onDestroy()
    }

    override fun setupListener() {
        binding.toolbarCastController.lottieViewCast.setOnClickListener {
            // Only the exact MIME "video/mp4" is logged as VIDEO. Audio and browser types are both
            // logged as AUDIO.
            val type = if (Companion.type == "video/mp4") "VIDEO" else "AUDIO"
            FireBaseLogEvents.instance.log("AR_CONTROL_CLICK_DISCONNECT", "TYPE", type)
            icCastToolbarClickListener(binding.toolbarCastController.lottieViewCast, binding.toolbarCastController.ivCastToolbar, StopCastingAction(this))
        }
        binding.toolbarCastController.ivBackToolbar.setOnClickListener {
            // This goes through the dispatcher, so the toolbar arrow runs the same callback as the
            // system back key from `setupBackPress`.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Tapping the artwork shows the controls and restarts the 3 s countdown to hide them.
        // `removeCallbacksAndMessages(null)` clears every pending message on this handler, not
        // only the hide runnable.
        binding.ivThumbMediaController.setOnClickListener {
            setStatusButtonsControl(View.VISIBLE)
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            handlerStatusButtonsControl.postDelayed(runnableStatusButtonsControl, TIME_HIDE_VIEW_CONTROL)
        }
        // Toggles play and pause. The hide countdown is cleared first and re-armed only when
        // playback resumes, so paused controls stay visible.
        binding.playButton.setOnClickListener {
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            // With device media control, it pauses or plays and stops or restarts the artwork
            // spin. Without it, it sends browser command 2 from the playing state and command 1
            // from the paused state, matching the states the server's command 2 and 1 callbacks
            // set.
            if (CastMediaApplication.instance.mediaControl != null) {
                if (isPlaying) {
                    binding.ivCircleThumb.animate().cancel()
                    CastMediaApplication.instance.mediaControl?.pause(null)
                    binding.playButton.setImageResource(R.drawable.ic_cast_media_control_pause)
                } else {
                    rotateImageView()
                    CastMediaApplication.instance.mediaControl?.play(null)
                    binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                    handlerStatusButtonsControl.postDelayed(runnableStatusButtonsControl, TIME_HIDE_VIEW_CONTROL)
                }
            } else {
                if (isPlaying) {
                    binding.playButton.setImageResource(R.drawable.ic_cast_media_control_pause)
                    CastMediaApplication.instance.updateImageURL(
                        "{\"command\":2,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}"
                    )
                } else {
                    binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                    CastMediaApplication.instance.updateImageURL(
                        "{\"command\":1,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}"
                    )
                }
            }
            // The flag flips at once, without waiting for a response. In browser mode, the server
            // echo in `setupObserver` sets it again.
            isPlaying = !isPlaying
        }
        // Clears every piece of shared session state before issuing the stop, then leaves the
        // screen. A later open then starts clean.
        binding.stopButton.setOnClickListener {
            duration = 0L
            val type = if (Companion.type == "video/mp4") "VIDEO" else "AUDIO"
            FireBaseLogEvents.instance.log("AR_CONTROL_CLICK_STOP", "TYPE", type)
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            isPlaying = false
            currentVideo = null
            isBackPressed = false
            currentTimePlayed = 0
            binding.ivCircleThumb.animate().cancel()

            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\"command\":3,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}"
                )
            } else {
                // The stop goes through the capability of `mtv` when its connected service name
                // equals the string compared here, and through the shared media control otherwise.
                if (CastMediaApplication.instance.mtv?.connectedServiceNames == "Roku") {
                    CastMediaApplication.instance.mtv?.getCapability(MediaControl::class.java)?.stop(null)
                } else {
                    CastMediaApplication.instance.mediaControl?.stop(null)
                }
            }
            findNavController().popBackStack()
        }
        // Mute here means volume 0, and unmute restores a fixed 0.3 (30 in browser messages), not
        // the level before muting. `isMute` lives in the companion, so it carries over to later
        // instances.
        binding.btnMute.setOnClickListener {
            if (isMute) {
                binding.btnMute.setImageResource(R.drawable.ic_unmute)
                if (CastMediaApplication.instance.isBrowserAlive) {
                    CastMediaApplication.instance.updateImageURL(
                        "{\n" +
                                "  \"command\": 4,\n" +
                                "  \"mime\": \"video/mp4\",\n" +
                                "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                                "  \"title\": \"20230316_112329.mp4\",\n" +
                                "  \"subtitle\": {},\n" +
                                "  \"type\": 1,\n" + "  \"width\": 1920,\n" +
                                "  \"height\": 1080,\n" +
                                "  \"volume\": 30\n" +
                                "}"
                    )
                } else {
                    CastMediaApplication.instance.volumeControl?.setVolume(0.3f, null)
                }
                currentVolume = 0.3f
            } else {
                binding.btnMute.setImageResource(R.drawable.ic_mute)
                if (CastMediaApplication.instance.isBrowserAlive) {
                    CastMediaApplication.instance.updateImageURL(
                        "{\n" +
                                "  \"command\": 4,\n" +
                                "  \"mime\": \"video/mp4\",\n" +
                                "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                                "  \"title\": \"20230316_112329.mp4\",\n" +
                                "  \"subtitle\": {},\n" +
                                "  \"type\": 1,\n" + "  \"width\": 1920,\n" +
                                "  \"height\": 1080,\n" +
                                "  \"volume\": 0\n" +
                                "}"
                    )
                } else {
                    CastMediaApplication.instance.volumeControl?.setVolume(0f, null)
                }
                currentVolume = 0f
            }
            isMute = !isMute
        }
        binding.btnVolumeUp.setOnClickListener {
            // The bound is checked before adding, so one press from any value under 1 adds a full
            // 0.1. Raising the volume always clears mute.
            if (currentVolume < 1) {
                currentVolume += 0.1f
            }
            isMute = false
            binding.btnMute.setImageResource(R.drawable.ic_unmute)

            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\n" + "  \"command\": 4,\n" +
                            "  \"mime\": \"video/mp4\",\n" +
                            "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                            "  \"title\": \"20230316_112329.mp4\",\n" +
                            "  \"subtitle\": {},\n" +
                            "  \"type\": 1,\n" + "  \"width\": 1920,\n" +
                            "  \"height\": 1080,\n" +
                            "  \"volume\": " + currentVolume * 100 + "\n" +
                            "}"
                )
            } else {
                CastMediaApplication.instance.volumeControl?.setVolume(currentVolume, null)
            }
        }
        binding.btnVolumeDown.setOnClickListener {
            // Mute is set only when the float lands exactly on 0f. After repeated 0.1 steps the
            // value may stop just above or below zero.
            if (currentVolume > 0) {
                currentVolume -= 0.1f
            }
            if (currentVolume == 0f) {
                isMute = true
                binding.btnMute.setImageResource(R.drawable.ic_mute)
            }
            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\n" + "  \"command\": 4,\n" +
                            "  \"mime\": \"video/mp4\",\n" +
                            "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                            "  \"title\": \"20230316_112329.mp4\",\n" +
                            "  \"subtitle\": {},\n" +
                            "  \"type\": 1,\n" + "  \"width\": 1920,\n" +
                            "  \"height\": 1080,\n" +
                            "  \"volume\": " + currentVolume * 100 + "\n" +
                            "}"
                )
            } else {
                CastMediaApplication.instance.volumeControl?.setVolume(currentVolume, null)
            }
        }
        // Steps back 10 s, clamped at 0. For example, 7000 becomes -3000 and is then set to 0. The
        // UI is updated directly only when paused, because while playing the poll overwrites it.
        binding.rewindButton.setOnClickListener {
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            handlerStatusButtonsControl.postDelayed(runnableStatusButtonsControl, TIME_HIDE_VIEW_CONTROL)
            currentTimePlayed -= 10000
            if (currentTimePlayed < 0) {
                currentTimePlayed = 0
            }
            if (!isPlaying) {
                binding.streamSeekBar.progress = currentTimePlayed.toInt()
                binding.streamPosition.text = Utils.formatTime(currentTimePlayed)
            }
            // The browser gets a relative step ("space": 10000, command 6) instead of an absolute
            // position. The device path seeks to the absolute `currentTimePlayed`.
            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\n" +
                            "  \"command\": 6,\n" +
                            "  \"mime\": \"video/mp4\",\n" +
                            "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                            "  \"title\": \"20230316_112329.mp4\",\n" +
                            "  \"subtitle\": {},\n" +
                            "  \"type\": 1,\n" +
                            "  \"width\": 1920,\n" +
                            "  \"height\": 1080,\n" +
                            "  \"space\": 10000\n" +
                            "}"
                )
            } else {
                CastMediaApplication.instance.mediaControl?.seek(currentTimePlayed, PlayStateListener9(this))
            }
        }
        // Steps forward 10 s, clamped to `duration`. For example, 95000 with duration 100000
        // becomes 100000. The browser receives command 5 with the same relative step.
        binding.fastForwardButton.setOnClickListener {
            handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
            handlerStatusButtonsControl.removeCallbacksAndMessages(null)
            handlerStatusButtonsControl.postDelayed(runnableStatusButtonsControl, TIME_HIDE_VIEW_CONTROL)

            currentTimePlayed += 10000
            if (currentTimePlayed > duration) {
                currentTimePlayed = duration
            }
            if (!isPlaying) {
                binding.streamSeekBar.progress = currentTimePlayed.toInt()
                binding.streamPosition.text = Utils.formatTime(currentTimePlayed)
            }
            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\n" +
                            "  \"command\": 5,\n" +
                            "  \"mime\": \"video/mp4\",\n" +
                            "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                            "  \"title\": \"20230316_112329.mp4\",\n" +
                            "  \"subtitle\": {},\n" +
                            "  \"type\": 1,\n" +
                            "  \"width\": 1920,\n" +
                            "  \"height\": 1080,\n" +
                            "  \"space\": 10000\n" +
                            "}"
                )
            } else {
                CastMediaApplication.instance.mediaControl?.seek(currentTimePlayed, PlayStateListener10(this))
            }
        }
        binding.playlistButton.setOnClickListener {
            val type = if (Companion.type == "video/mp4") "VIDEO" else "AUDIO"
            FireBaseLogEvents.instance.log("AR_CONTROL_CLICK_LIST", "TYPE", type)
            showPlaylistDialog()
        }
    }

    /**
     * Back does not stop playback. It marks the session as still casting, so the next open of this
     * screen resumes it, and it clears pending hide messages before navigating up.
     */
    private fun setupBackPress() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handlerStatusButtonsControl.removeCallbacks(
                    runnableStatusButtonsControl
                )
                handlerStatusButtonsControl.removeCallbacksAndMessages(null)
                isBackPressed = true
                MainActivity.mediaCasting = true
                findNavController().navigateUp()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * Server callbacks are needed only in browser mode. In device mode, state arrives through the
     * ConnectSDK listeners below.
     */
    override fun setupObserver() {
        if (!CastMediaApplication.instance.isBrowserAlive) {
            return
        }
        CastMediaApplication.instance.server.commandListener = object : CommandListener {
            override fun onCommand(command: Int) {
                when (command) {
                    // Commands 1 and 2 come back from the browser player and set the icon and
                    // `isPlaying` to the play and pause states respectively.
                    1 -> {
                        binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                        isPlaying = true
                    }

                    2 -> {
                        binding.playButton.setImageResource(R.drawable.ic_cast_media_control_pause)
                        isPlaying = false
                    }

                    // Command 12 makes the fragment send the current media again as command 9, 50
                    // ms later. It uses the same URL choice as `castToBrowser`: the path itself if
                    // it is a valid URL, otherwise the local server URL built from the title.
                    12 -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (URLUtil.isValidUrl(currentVideo?.path)) {
                                CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"video/mp4\",\"url\":\"" + currentVideo?.path + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}")
                            } else {
                                CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}")
                            }
                        }, 50)
                    }

                    // Command 9 from the server leaves the player in the paused state.
                    9 -> {
                        binding.playButton.setImageResource(R.drawable.ic_cast_media_control_pause)
                        isPlaying = false
                    }
                }
            }
        }
        CastMediaApplication.instance.server.positionListener = object : PositionListener {
            // Positions of 0 or below are ignored. The stored value is the truncated float, while
            // the bar gets it times 1000, so 12.5 stores 12 and shows progress 12500.
            // `setupViewMediaCasting` applies the same times-1000 rule when restoring.
            override fun onPosition(position: Float) {
                LogUtil.theNv("setupObserver: " + position)
                if (position > 0) {
                    CastMediaControllerFragment.currentTimePlayed = position.toLong()
                    // The update is marshalled to the UI thread because views must change there.
                    // If the fragment is detached (`activity` is null), it is dropped.
                    activity?.runOnUiThread {
                        binding.streamSeekBar.progress = (position * 1000).toInt()
                        binding.streamPosition.text = Utils.formatTime((position * 1000).toLong())
                    }
                }
            }
        }
    }

    /**
     * Picks the artwork by media type. Audio uses album art plus a blurred copy as background,
     * local video uses a frame from its path, and other entries use a remote thumbnail or the id
     * loaded as an image. Any exception from these branches is swallowed, and the views keep what
     * they had.
     */
    private fun setThumbMedia() {
        try {
            if (type == "audio/mp3") {
                binding.ivCircleThumb.visibility = View.VISIBLE
                // Album art is looked up by appending `bucketId` to the album-art content URI.
                // `bucketId` must be non-null here, or `!!` throws and the outer catch skips all
                // artwork.
                val sArtWorkUri = Uri.parse("content://media/external/audio/albumart")
                var bitmap: Bitmap? = null
                val uri = ContentUris.withAppendedId(
                    sArtWorkUri, currentVideo?.bucketId!!
                )
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(
                        CastMediaApplication.instance.applicationContext.contentResolver, uri
                    )
                } catch (_: FileNotFoundException) {
                }
                LogUtil.theNv(bitmap.toString())
                Glide.with(CastMediaApplication.instance.applicationContext)
                    .applyDefaultRequestOptions(RequestOptions())
                    .load(bitmap)
                    .error(R.drawable.ic_audio_rote_default)
                    .into(binding.ivCircleThumb)
                if (bitmap != null) {
                    Glide.with(CastMediaApplication.instance.applicationContext)
                        .applyDefaultRequestOptions(RequestOptions())
                        .load(blurBitmap(bitmap))
                        .error(R.color.colorAccent)
                        .into(binding.ivThumbMediaController)
                } else {
                    Glide.with(CastMediaApplication.instance.applicationContext)
                        .applyDefaultRequestOptions(RequestOptions())
                        .load("")
                        .error(R.color.colorAccent)
                        .into(binding.ivThumbMediaController)
                }
            } else if (type == "video/mp4" && MTCore.isn()) {
                binding.ivCircleThumb.visibility = View.GONE
                Glide.with(CastMediaApplication.instance.applicationContext)
                    .applyDefaultRequestOptions(RequestOptions())
                    .load(currentVideo?.path)
                    .into(binding.ivThumbMediaController)
            } else {
                if (currentVideo?.id != currentVideo?.path && currentVideo?.type != ".m3u8") {
                    // The id is a YouTube video id here, so its thumbnail is loaded
                    val thumbUrl = "https://img.youtube.com/vi/id/hqdefault.jpg".replace("id", currentVideo?.id!!)
                    Glide.with(CastMediaApplication.instance.applicationContext)
                        .applyDefaultRequestOptions(RequestOptions())
                        .load(thumbUrl)
                        .into(binding.ivThumbMediaController)
                } else {
                    // An empty `height` marks this entry for the audio-style default artwork.
                    if (currentVideo?.height == "") {
                        binding.ivCircleThumb.visibility = View.VISIBLE
                        Glide.with(CastMediaApplication.instance.applicationContext)
                            .applyDefaultRequestOptions(RequestOptions())
                            .load("")
                            .error(R.drawable.ic_audio_rote_default)
                            .into(binding.ivCircleThumb)

                        Glide.with(CastMediaApplication.instance.applicationContext)
                            .applyDefaultRequestOptions(RequestOptions())
                            .load("")
                            .error(R.color.colorAccent)
                            .into(binding.ivThumbMediaController)
                    } else {
                        binding.ivCircleThumb.visibility = View.GONE
                        Glide.with(CastMediaApplication.instance.applicationContext)
                            .applyDefaultRequestOptions(RequestOptions())
                            .load(currentVideo?.id)
                            .error(R.color.colorAccent)
                            .placeholder(R.color.colorPrimary)
                            .into(binding.ivThumbMediaController)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Blurs a copy of `image` with RenderScript's intrinsic blur on RGBA_8888-style U8_4 elements.
     * It returns null on null input or on any RenderScript failure, and callers then load null
     * into Glide and get its error color.
     */
    private fun blurBitmap(image: Bitmap?): Bitmap? {
        if (image == null) {
            return null
        } else {
            try {
                val blurred = Bitmap.createBitmap(image)
                val rs = RenderScript.create(
                    CastMediaApplication.instance.applicationContext
                )
                val input = Allocation.createFromBitmap(rs, image)

                val output = Allocation.createFromBitmap(rs, blurred)

                val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

                // The intrinsic blur accepts radii in (0, 25]. A value outside that range throws,
                // and the catch below turns that into a null result.
                script.setRadius(LottieProperty.BLUR_RADIUS.toFloat())

                script.setInput(input)
                script.forEach(output)
                // Input, output, script and context are native resources, so each is destroyed
                // after the result is copied back into `blurred`.
                output.copyTo(blurred)
                input.destroy()
                output.destroy()
                script.destroy()
                rs.destroy()
                return blurred
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Attached by `enableMedia` and `setupViewMediaCasting`, and detached by `disableMedia`. In
     * device mode, touching the bar pauses polling so the thumb is not pulled back. Releasing it
     * seeks, and `onSeekBarMoved` restarts polling.
     */
    private var seekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            binding.streamSeekBar.secondaryProgress = 0
            // The browser gets command 7 with the bar's absolute progress as "position".
            if (CastMediaApplication.instance.isBrowserAlive) {
                CastMediaApplication.instance.updateImageURL(
                    "{\n" +
                            "  \"command\": 7,\n" +
                            "  \"mime\": \"video/mp4\",\n" +
                            "  \"url\": \"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\n" +
                            "  \"title\": \"20230316_112329.mp4\",\n" +
                            "  \"subtitle\": {},\n" +
                            "  \"type\": 1,\n" +
                            "  \"width\": 1920,\n" +
                            "  \"height\": 1080,\n" +
                            "  \"position\": " + seekBar.progress + "\n" +
                            "}"
                )
            } else {
                onSeekBarMoved(seekBar.progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            if (CastMediaApplication.instance.isBrowserAlive) {
                return
            }
            // `secondaryProgress` keeps a marker at the pre-drag position until release clears it.
            binding.streamSeekBar.secondaryProgress = seekBar.progress
            stopUpdating()
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
    }

    /**
     * Subscribed by `enableMedia` when the device supports play-state updates. It drives the icon,
     * the polling timer and auto-advance to the next item.
     */
    private var playStateListener: MediaControl.PlayStateListener = object : MediaControl.PlayStateListener {
        override fun onSuccess(playState: MediaControl.PlayStateStatus) {
            when (playState) {
                MediaControl.PlayStateStatus.Playing -> {
                    binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                    isPlaying = true
                    startUpdating()
                    if (CastMediaApplication.instance.mediaControl != null) {
                        // The duration is fetched only when the device lists the Duration
                        // capability.
                        if (CastMediaApplication.instance.mtv?.hasCapability(MediaControl.Duration) == true) {
                            CastMediaApplication.instance.mediaControl?.getDuration(durationListener)
                        }
                    }
                }

                // Auto-advance needs a non-zero played time. `castToTv` zeroes it before stopping
                // the old media, and `positionListener` stores only positions of 500 ms or more,
                // so a Finished event that arrives before real progress does not skip an item.
                MediaControl.PlayStateStatus.Finished -> {
                    binding.streamPosition.text = "--:--"
                    binding.streamSeekBar.progress = 0
                    stopUpdating()
                    if (currentTimePlayed != 0L && MainActivity.mediaCasting && isPlaying && MTCore.isn()) {
                        nextMedia()
                        currentTimePlayed = 0
                    }
                }

                else -> {
                    stopUpdating()
                }
            }
        }

        // Errors from the subscription are ignored, and the UI stays as it was.
        override fun onError(error: ServiceCommandError) {}
    }

    internal val mediaPlayerLaunchListener = MediaPlayerLaunchListener(this)

    private val positionListener: MediaControl.PositionListener = object : MediaControl.PositionListener {
        // Runs on the timer thread, so view changes are posted to the views. Positions under 500
        // update the display but not `currentTimePlayed`, and that keeps the Finished check above
        // false early in playback.
        override fun onSuccess(position: Long) {
            if (isSeeking) return
            if (position >= 500) {
                currentTimePlayed = position
            }
            binding.streamPosition.post {
                binding.streamPosition.text = Utils.formatTime(position)
            }
            binding.streamSeekBar.post {
                binding.streamSeekBar.progress = position.toInt()
            }
        }

        override fun onError(error: ServiceCommandError) {}
    }

    private val durationListener: MediaControl.DurationListener = object : MediaControl.DurationListener {
        // The listener field is named `duration` and shadows the companion field, hence the
        // `Companion.` qualifier. The seek bar max and the time text follow the reported value.
        override fun onSuccess(duration: Long) {
            activity?.runOnUiThread {
                binding.streamDuration.text = Utils.formatTime(duration)
                binding.streamSeekBar.max = duration.toInt()
            }
            Companion.duration = duration
        }

        // When the device cannot report a duration, the media's own digits-only duration string is
        // used instead.
        override fun onError(error: ServiceCommandError) {
            if (currentVideo?.duration != null && (currentVideo?.duration == null || TextUtils.isDigitsOnly(
                    currentVideo?.duration
                ))
            ) {
                binding.streamSeekBar.max = currentVideo?.duration!!.toInt()
                binding.streamDuration.text = Utils.formatTime(currentVideo?.duration!!.toLong())
                duration = currentVideo?.duration!!.toLong()
            }
        }
    }

    /**
     * Starts the item at `position` on the browser player. It resets played time and artwork, then
     * sends command 9 with either the item's URL or a local server URL built from its title. The
     * 50 ms delay places the send after the current main-thread work.
     */
    internal fun castToBrowser() {
        if (medias.isEmpty()) {
            return
        }
        cancelPlayPhoto()
        currentTimePlayed = 0L
        currentVideo = medias[position]
        currentVideo?.path
        setThumbMedia()
        Handler(Looper.getMainLooper()).postDelayed({
            if (URLUtil.isValidUrl(currentVideo?.path)) {
                CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"video/mp4\",\"url\":\"" + currentVideo?.path + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}")
            } else {
                CastMediaApplication.instance.updateImageURL("{\"command\":9,\"mime\":\"video/mp4\",\"url\":\"http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + currentVideo?.title + "\",\"title\":\"video_1.mp4\",\"subtitle\":{},\"type\":1,\"width\":576,\"height\":1024}")
            }
        }, 50)
    }

    /**
     * Starts the item at `position` on the device. Controls are disabled first and re-enabled only
     * after the launch flow, so no input reaches a half-started session. An empty list or an
     * out-of-range position leaves the controls disabled.
     */
    internal fun castToTv() {
        disableMedia()
        if (medias.isNotEmpty() && position < medias.size) {
            cancelPlayPhoto()
            currentTimePlayed = 0
            currentVideo = medias[position]
            var url = currentVideo?.path
            setThumbMedia()
            binding.tvMediaName.text = currentVideo?.title
            if (!URLUtil.isValidUrl(url) && MTCore.isn()) {
                // Local files are served by the app's own server under an encoded name
                val encodedUrl = Utils.replacer(currentVideo?.title!!)
                // The server resolves `/video/<encoded name>` through this map to the real file
                // path, so the entry must exist before the device requests the URL.
                CastMediaApplication.instance.server.hashMapPathFile.put(encodedUrl, currentVideo?.path!!)
                url = "http://" + Utils.getIpAddressInLocalNetwork() + ":" + Const.PORT + "/video/" + encodedUrl
            }
            val mediaInfo = MediaInfo.Builder(url!!, "video/mp4").setTitle(
                currentVideo!!.title
            ).setDescription("Cast from Screen Share").setIcon("").build()
            // Current playback is stopped first. The new `MediaInfo` and this fragment go to
            // `CastToTvResponseListener`, which receives the stop result.
            CastMediaApplication.instance.mediaControl?.stop(
                CastToTvResponseListener(
                    mediaInfo,
                    this
                )
            )
        }
    }

    /**
     * Lazy, so the listener is built only when the adapter needs it.
     */
    private val itemVideoClickListener: RecycleViewOnClickListener by lazy {
        ItemVideoClickListener(this)
    }

    /**
     * Lazy because `requireContext` needs an attached fragment. The adapter captures `type` as it
     * is at first use, so later changes to `type` do not reach it.
     */
    private val videoAdapter: MediaAdapter by lazy {
        MediaAdapter(requireContext(), type, itemVideoClickListener, null)
    }

    /**
     * Closes and clears the shared launch session, stops polling and marks playback stopped. With
     * no session it does nothing at all.
     */
    fun stopMediaSession() {
        if (CastMediaApplication.instance.launchSession != null) {
            CastMediaApplication.instance.launchSession?.close(null)
            CastMediaApplication.instance.launchSession = null
            stopUpdating()
            isPlaying = false
        }
    }

    /**
     * Reads the device volume asynchronously. A null volume or an error both leave 0, so the
     * volume buttons step up from zero.
     */
    private fun setCurrentVolume() {
        CastMediaApplication.instance.volumeControl?.getVolume(object :
            VolumeControl.VolumeListener {
            override fun onSuccess(volume: Float?) {
                currentVolume = volume ?: 0f
            }

            override fun onError(error: ServiceCommandError?) {
                currentVolume = 0f
            }
        })
    }

    /**
     * Builds the playlist sheet on each call. Because the content view is replaced, the spacing
     * decoration goes onto a fresh RecyclerView each time and does not stack up.
     */
    private fun showPlaylistDialog() {
        activity?.let {
            if (dialogPlaylist == null) dialogPlaylist = Dialog(it, R.style.CustomDialog)
        }
        dialogPlaylist?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogPlaylist?.window?.setGravity(Gravity.BOTTOM)
        dialogPlaylist?.setContentView(R.layout.dialog_media_play_list)
        val ivCancelMediaPlaylist: AppCompatImageView? =
            dialogPlaylist?.findViewById(R.id.ivCancelMediaPlaylist)
        val recyclerView: RecyclerView? = dialogPlaylist?.findViewById(R.id.rvMedia)
        videoAdapter.submitList(medias)
        recyclerView?.addItemDecoration(EqualSpacingItemDecoration(20))
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = videoAdapter
        LogUtil.c("size: " + medias.size)
        ivCancelMediaPlaylist?.setOnClickListener {
            dialogPlaylist?.dismiss()
        }
        dialogPlaylist?.show()
    }

    /**
     * Any running timer is replaced, so repeated calls never poll twice. With delay 0 and a 1000
     * ms period, the first poll runs at once and then about every second.
     */
    private fun startUpdating() {
        if (refreshTimer != null) {
            refreshTimer?.cancel()
            refreshTimer = null
        }
        refreshTimer = Timer()
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (CastMediaApplication.instance.mediaControl != null && CastMediaApplication.instance.mtv != null) {
                    CastMediaApplication.instance.mediaControl?.getPosition(positionListener)
                }
                if (CastMediaApplication.instance.mediaControl != null && CastMediaApplication.instance.mtv != null) {
                    CastMediaApplication.instance.mediaControl?.getDuration(durationListener)
                }
            }
        }, 0, refreshIntervalMS.toLong())
    }

    /**
     * Safe to call repeatedly: a null timer returns at once.
     */
    internal fun stopUpdating() {
        if (refreshTimer == null) return
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * Turns the controls back on and starts state tracking. It subscribes to play state when the
     * device supports that and nothing is playing yet; otherwise it polls directly. It does
     * nothing when no device is connected (`mtv` is null). It ends by arming the 3 s hide.
     */
    internal fun enableMedia() {
        binding.playButton.isEnabled = true
        binding.stopButton.isEnabled = true
        binding.rewindButton.isEnabled = true
        binding.fastForwardButton.isEnabled = true
        binding.streamSeekBar.isEnabled = true
        binding.streamSeekBar.setOnSeekBarChangeListener(seekListener)

        val mtv = CastMediaApplication.instance.mtv
        if (mtv != null) {
            if (mtv.hasCapability(MediaControl.PlayState_Subscribe) && !isPlaying) {
                CastMediaApplication.instance.mediaControl?.subscribePlayState(playStateListener)
            } else {
                CastMediaApplication.instance.mediaControl?.getDuration(durationListener)
                startUpdating()
            }
        }
        handlerStatusButtonsControl.removeCallbacks(runnableStatusButtonsControl)
        handlerStatusButtonsControl.removeCallbacksAndMessages(null)
        handlerStatusButtonsControl.postDelayed(runnableStatusButtonsControl, TIME_HIDE_VIEW_CONTROL)
    }

    /**
     * The one hide action. Every show path removes it and posts it again, so the controls hide 3 s
     * after the last interaction.
     */
    var runnableStatusButtonsControl = Runnable { setStatusButtonsControl(View.GONE) }

    val handlerStatusButtonsControl: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Returns true when the item may be used: for VIP users, when the item shows no cost, or when
     * points cover `coin`. Otherwise it shows `OutOfPointDialog` and returns false. For example,
     * coin 50 with 30 points returns false. It also returns false when the fragment is detached.
     */
    fun checkPoint(item: ItemMenu): Boolean {
        var checkPoint = false
        activity?.let {
            if (Utils.isVip) {
                checkPoint = true
            } else {
                if (item.isShowDes && item.coin > AppPreference.point()) {
                    OutOfPointDialog(
                        it, NavigateToGameAction(
                            it, this@CastMediaControllerFragment
                        )
                    ) {
                        navigateToPurchase()
                    }.show()
                } else {
                    checkPoint = true
                }
            }
        }

        return checkPoint
    }

    /**
     * Deducts without checking the balance, so callers gate with `checkPoint` first. For example,
     * 100 points and coin 30 leave 70.
     */
    fun pointDeduction(item: ItemMenu) {
        if (item.isShowDes && !Utils.isVip) AppPreference.setPoint(AppPreference.point() - item.coin)
    }

    /**
     * Puts the UI into a loading state: no input, no seek listener, position reset, `duration` set
     * to -1, and controls shown.
     */
    private fun disableMedia() {
        binding.playButton.isEnabled = false
        binding.stopButton.isEnabled = false
        binding.rewindButton.isEnabled = false
        binding.fastForwardButton.isEnabled = false
        binding.streamSeekBar.isEnabled = false
        binding.streamSeekBar.setOnSeekBarChangeListener(null)
        binding.streamSeekBar.progress = 0
        binding.streamPosition.text = "--:--"
        duration = -1
        setStatusButtonsControl(View.VISIBLE)
    }

    /**
     * Syncs the mute icon with the device. Only an exact 0f volume counts as muted, and a failed
     * query is shown as muted.
     */
    private fun setImageIconMute() {
        CastMediaApplication.instance.volumeControl?.getVolume(object :
            VolumeControl.VolumeListener {
            override fun onSuccess(volumeValue: Float?) {
                if (volumeValue == 0f) {
                    isMute = true
                    binding.btnMute.setImageResource(R.drawable.ic_mute)
                } else {
                    isMute = false
                    binding.btnMute.setImageResource(R.drawable.ic_unmute)
                }
            }

            override fun onError(error: ServiceCommandError?) {
                isMute = true
                binding.btnMute.setImageResource(R.drawable.ic_mute)
            }
        })
    }

    /**
     * Seeks only when the device lists the Seek capability. Both outcomes restart polling, which
     * `onStartTrackingTouch` had stopped.
     */
    private fun onSeekBarMoved(position: Long) {
        if (CastMediaApplication.instance.mediaControl != null && CastMediaApplication.instance.mtv?.hasCapability(
                MediaControl.Seek
            ) == true
        ) {
            CastMediaApplication.instance.mediaControl?.seek(position,
                object : ResponseListener<Any?> {
                    override fun onError(error: ServiceCommandError) {
                        startUpdating()
                        isSeeking = false
                    }

                    override fun onSuccess(response: Any?) {
                        // A successful seek sets the playing state for every device except the
                        // service whose name matches this string.
                        if (CastMediaApplication.instance.mtv?.connectedServiceNames != "Chromecast") {
                            binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                            isPlaying = true
                        }
                        startUpdating()
                        isSeeking = false
                    }
                })
        }
    }

    /**
     * Wraps backwards. From position 0 in a list of 5 the index becomes 4; from 3 it becomes 2.
     */
    private fun previousMedia() {
        var i = position
        if (i == 0) {
            i = medias.size
        }
        position = i - 1
        castToTv()
    }

    /**
     * Needs at least two items and wraps forward, so 4 of 5 becomes 0. The 100 ms delay puts
     * `castToTv` after the current callback finishes.
     */
    private fun nextMedia() {
        if (medias.size > 1) {
            currentTimePlayed = 0
            CastMediaApplication.instance.mediaControl?.getPosition(null)
            CastMediaApplication.instance.mediaControl?.getDuration(null)
            position += 1
            if (position == medias.size) {
                position = 0
            }
            Handler(Looper.getMainLooper()).postDelayed({ castToTv() }, 100)
        }
    }

    /**
     * Only the transport buttons and the opacity overlay toggle. The stop, volume and playlist
     * buttons stay visible.
     */
    private fun setStatusButtonsControl(visibility: Int) {
        binding.playButton.visibility = visibility
        binding.rewindButton.visibility = visibility
        binding.fastForwardButton.visibility = visibility
        binding.ivBackgroundOpacityThumb.visibility = visibility
    }

    /**
     * First open: copies nav args into the shared companion state. It casts to the device when one
     * is connected, and otherwise falls back to the browser player.
     */
    private fun setupViewFirstCastOfMedia() {
        position = args.position
        medias = args.medias
        type = args.type
        // The `!!` is reached only when `mtv` is non-null. A null `isConnected` would still throw.
        if (CastMediaApplication.instance.mtv != null && CastMediaApplication.instance.mtv?.isConnected!!) {
            castToTv()
        } else {
            castToBrowser()
            enableMedia()
        }
    }

    /**
     * Rebuilds the UI for a session already running. `duration` of 0 in device mode means no
     * duration was stored yet, so the media's own duration string is tried.
     */
    private fun setupViewMediaCasting() {
        if (duration == 0L && !CastMediaApplication.instance.isBrowserAlive) {
            if (currentVideo?.duration != null && (currentVideo?.duration == null || TextUtils.isDigitsOnly(
                    currentVideo?.duration
                ))
            ) {
                if (currentVideo?.duration?.toInt()!! > 0) {
                    binding.streamSeekBar.max = currentVideo?.duration!!.toInt()
                    binding.streamDuration.text = Utils.formatTime(currentVideo?.duration!!.toLong())
                    duration = currentVideo?.duration!!.toLong()
                }
            }
        } else {
            if (isPlaying && MTCore.isn()) {
                binding.playButton.setImageResource(R.drawable.ic_cast_media_control_play)
                setStatusButtonsControl(View.GONE)
            } else {
                binding.ivCircleThumb.animate().cancel()
                binding.playButton.setImageResource(R.drawable.ic_cast_media_control_pause)
                setStatusButtonsControl(View.VISIBLE)
            }
        }
        // Browser mode restores the bar from the stored played time times 1000, so a stored 42
        // shows progress 42000. Device mode instead restarts polling, and the stop-then-start
        // resets the timer.
        if (CastMediaApplication.instance.isBrowserAlive) {
            if (currentVideo?.duration != null && (currentVideo?.duration == null || TextUtils.isDigitsOnly(
                    currentVideo?.duration
                ))
            ) {
                if (currentVideo?.duration?.toInt()!! > 0) {
                    binding.streamSeekBar.max = currentVideo?.duration!!.toInt()
                    binding.streamDuration.text = Utils.formatTime(currentVideo?.duration!!.toLong())
                    duration = currentVideo?.duration!!.toLong()
                }
            }
            binding.streamSeekBar.progress =
                (currentTimePlayed * 1000).toInt()
            binding.streamPosition.text =
                Utils.formatTime((currentTimePlayed * 1000))
        } else {
            binding.streamSeekBar.setOnSeekBarChangeListener(seekListener)
            CastMediaApplication.instance.mediaControl?.getDuration(durationListener)
            stopUpdating()
            startUpdating()
        }
        binding.progressBar2.visibility = View.GONE
        setThumbMedia()
        rotateImageView()
    }

    /**
     * Lazy so a single runnable is reused as the end action of every turn.
     */
    private val runnableForRotateImage: RotateImageRunnable by lazy {
        RotateImageRunnable(this)
    }

    /**
     * One linear 360° turn takes 7 s, and the end action can chain the next turn. Cancelling
     * through `animate().cancel()` does not run the end action, which is how pause and stop halt
     * the spin.
     */
    internal fun rotateImageView() {
        binding.ivCircleThumb.animate().rotationBy(360f).withEndAction(runnableForRotateImage)
            .setDuration(7000)
            .setInterpolator(LinearInterpolator())
            .start()
    }

    /**
     * "audio/mp3" and "video/mp4" get their own titles. Every other type is titled as browser
     * media.
     */
    private fun setTitleToolbar() {
        if (type == "audio/mp3") {
            binding.toolbarCastController.tvTitleToolbar.text = getString(R.string.audio)
        } else if (type == "video/mp4") {
            binding.toolbarCastController.tvTitleToolbar.text = getString(R.string.video)
        } else {
            binding.toolbarCastController.tvTitleToolbar.text = getString(R.string.browser)
        }
    }

    /**
     * Process-wide session state shared by all instances of this screen. It survives navigating
     * away and back, and it is cleared only by the stop button and by the individual reset points
     * above.
     */
    companion object {
        const val TIME_HIDE_VIEW_CONTROL: Long = 3000
        var duration = 0L
        var position = 0
        var currentTimePlayed = 0L
        private var isMute = false
        var isBackPressed = false
        var isPlaying = false
        var currentVideo: Media? = null
        /**
         * Assigned only in `setupViewFirstCastOfMedia`. Any read before that first assignment
         * throws, because the property is `lateinit`.
         */
        private lateinit var medias: ArrayList<Media>
        var type: String = ""
    }
}
