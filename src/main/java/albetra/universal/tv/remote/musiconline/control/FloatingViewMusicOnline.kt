/*
 * A foreground service that hosts a YouTube player in a draggable overlay window and mirrors
 * MusicManager's current song in a notification whose buttons send action codes back to this
 * service. Once the player is ready it is handed to MusicManager. Each player callback then
 * updates MusicManager's playing flag, the notification, the registered MusicAction and whichever
 * bound screens are started. Intents and screens both drive playback through controlMusic, and a
 * sleep timer pauses playback when it runs out.
 */
package albetra.universal.tv.remote.musiconline.control

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.databinding.LayoutYoutubeMiniBinding
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.util.show

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

import org.greenrobot.eventbus.EventBus

/**
 * Plays MusicManager's queue in a floating YouTube player window with a media notification.
 * Started with key_action_bundle: 1 play current, 2 pause, 3 resume, 4 next, 5 previous, 6 close.
 */
class FloatingViewMusicOnline : Service() {

    /**
     * Bound clients get the service object itself through this binder, so they can register
     * listeners and call controlMusic or the timer methods.
     */
    inner class YoutubeBinder : Binder() {
        val service: FloatingViewMusicOnline
            get() = this@FloatingViewMusicOnline
    }

    /**
     * Sleep-timer observer: onTick gets the remaining milliseconds about once a second, and
     * onFinish comes after playback has been paused.
     */
    interface CountDown {
        fun onTick(timeUntilFinished: Long)
        fun onFinish()
    }

    /**
     * Playback observer: playPause follows each playing, paused or ended state, stop follows the
     * end of the sleep timer, and onServiceDestroy follows close or onDestroy.
     */
    interface MusicAction {
        fun playPause(isPlay: Boolean)
        fun stop()
        fun onServiceDestroy()
    }

    private val musicManager = MusicManager.get()
    private var youtubeListener: YoutubeListener? = null
    private var youtubeDriveModeListener: YoutubeListener? = null
    private var countDownListener: CountDown? = null
    private var musicAction: MusicAction? = null
    private var binding: LayoutYoutubeMiniBinding? = null
    private var timer: CountDownTimer? = null
    /**
     * A screen that binds mid-countdown can read these to show the timer at once; only
     * startCountDown, the tick and stopCountDown write them.
     */
    var isCountDown = false
        private set
    var timeUntilFinished = 0L
        private set

    // What the player has loaded: the song's id, length and place.
    private val tracker = YouTubePlayerTracker()
    private var player: YouTubePlayer? = null

    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }

    // A screen gets player callbacks only while started; a stopped one has no views to update.
    private fun YoutubeListener?.onTop() =
        takeIf { (it as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != false }

    private fun screens() = listOfNotNull(youtubeListener.onTop(), youtubeDriveModeListener.onTop())

    private val playerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            player = youTubePlayer
            musicManager.attachPlayControl(MusicControl(youTubePlayer))
            // The player screen starts the song itself when on top.
            if (youtubeListener.onTop() == null) musicManager.play()
            screens().forEach { it.onReady(youTubePlayer) }
        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
            // Buffering, cued and unstarted states leave isPlaying as it was; ENDED counts as not
            // playing, so the notification then shows a play button.
            if (state == PlayerState.PLAYING || state == PlayerState.PAUSED || state == PlayerState.ENDED) {
                musicManager.isPlaying = state == PlayerState.PLAYING
                musicAction?.playPause(musicManager.isPlaying)
                showNotification()
            }
            screens().forEach { it.onStateChange(youTubePlayer, state) }
            // The player screen applies the repeat mode itself when on top.
            if (state == PlayerState.ENDED && youtubeListener.onTop() == null) {
                // Without the player screen the repeat mode is applied here: 0 replays the same
                // song, 1 always advances, and any other mode advances only while a next song
                // exists, so when the last song of the queue ends, playback pauses.
                when (musicManager.playMode) {
                    0 -> musicManager.play()
                    1 -> controlMusic(4)
                    else -> controlMusic(if (musicManager.hasNext()) 4 else 2)
                }
            }
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            screens().forEach { it.onCurrentSecond(youTubePlayer, second) }
        }

        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
            screens().forEach { it.onVideoDuration(duration) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before showNotification, which does nothing while the flag is false.
        AppPreference.isMusicServiceRunning = true
        showWindow()
        showNotification()
    }

    override fun onBind(intent: Intent?): IBinder = YoutubeBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        controlMusic(intent?.getIntExtra(KEY_ACTION, 0) ?: 0)
        // The system does not recreate the service with a null intent after killing it; a null
        // intent would map to action 0 and do nothing anyway.
        return START_NOT_STICKY
    }

    /**
     * Applies one action code to MusicManager. Codes 2-5 are also posted as a MessageEvent so
     * other screens can react, and every handled code except close refreshes the notification.
     * Code 1 is not posted, 6 posts its own event inside close, and unknown codes return without
     * any effect.
     */
    fun controlMusic(action: Int) {
        when (action) {
            // A screen opening on the loaded song leaves it playing where it is.
            1 -> if (tracker.videoId != musicManager.getCurrentMusic().id) musicManager.play()
            2 -> musicManager.pause()
            3 -> musicManager.resume()
            4 -> musicManager.run { next(); play() }
            5 -> musicManager.run { previous(); play() }
            6 -> return close()
            else -> return
        }
        if (action > 1) EventBus.getDefault().post(MessageEvent(action))
        showNotification()
    }

    private fun close() {
        musicManager.pause()
        musicManager.isPlaying = false
        AppPreference.isMusicServiceRunning = false
        EventBus.getDefault().post(MessageEvent(6))
        musicAction?.onServiceDestroy()
        // Cleared after the call so onDestroy's onServiceDestroy call is skipped and the client
        // hears of the shutdown only once.
        musicAction = null
        stopForeground(true)
        stopSelf()
    }

    fun setYoutubeListener(listener: YoutubeListener) {
        youtubeListener = listener
        // A song's length comes only as it starts and a paused song's place not at all, so a
        // reopened player screen gets both here.
        listener.onVideoDuration(tracker.videoDuration)
        player?.let { listener.onCurrentSecond(it, tracker.currentSecond) }
    }

    fun setYoutubeDriveModeListener(listener: YoutubeListener) {
        youtubeDriveModeListener = listener
    }

    fun setCountDownListener(listener: CountDown?) {
        countDownListener = listener
    }

    fun setMusicAction(action: MusicAction) {
        musicAction = action
    }

    fun setEnableIvCloseFloatingView(enable: Boolean) {
        binding?.ivCloseFloatingView?.show(enable)
    }

    /**
     * Replaces any running timer; with 1000 ms steps, a 600000 ms request gives about 600 ticks
     * carrying the remaining time before onFinish.
     */
    fun startCountDown(millisSecond: Long) {
        stopCountDown()
        isCountDown = true
        timeUntilFinished = millisSecond
        timer = object : CountDownTimer(millisSecond, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeUntilFinished = millisUntilFinished
                countDownListener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                // Sleep timer: playback ends with the countdown.
                stopCountDown()
                controlMusic(2)
                musicAction?.stop()
                countDownListener?.onFinish()
            }
        }.start()
    }

    /**
     * Also runs at every start and inside onFinish, so it must cope with no timer; it resets the
     * public fields to their idle values.
     */
    fun stopCountDown() {
        timer?.cancel()
        timer = null
        isCountDown = false
        timeUntilFinished = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow() {
        val b = LayoutYoutubeMiniBinding.inflate(LayoutInflater.from(this))
        binding = b
        // The player and close button are set up before the overlay permission check, so the
        // binding exists either way; without the permission the view is never added to a window.
        b.youtubePlayerView.initialize(playerListener)
        b.youtubePlayerView.addYouTubePlayerListener(tracker)
        b.ivCloseFloatingView.setOnClickListener { close() }
        if (!Settings.canDrawOverlays(this)) return
        // TOP|START gravity makes x and y offsets from the top-left corner, which the drag code
        // relies on.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        // Dragging anywhere on the window moves it.
        var downX = 0f
        var downY = 0f
        b.containerView.setDispatchTouchListener { e ->
            when (e?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the finger's offset from the window corner. For example, a window at
                    // x 100 touched at rawX 150 gives 50, so moving the finger to 200 puts the
                    // window at 150 and the grip point stays under the finger.
                    downX = e.rawX - params.x
                    downY = e.rawY - params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (e.rawX - downX).toInt()
                    params.y = (e.rawY - downY).toInt()
                    windowManager.updateViewLayout(b.root, params)
                }
            }
        }
        try {
            // A failed add is logged and leaves no window; onDestroy checks attachment before
            // removing the view.
            windowManager.addView(b.root, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNotification() {
        // After close or destroy the flag is false, so late player callbacks cannot post the
        // foreground notification again.
        if (!AppPreference.isMusicServiceRunning) return
        if (Build.VERSION.SDK_INT >= 26) getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.channel_floating_music), NotificationManager.IMPORTANCE_LOW)
        )
        val song = musicManager.getCurrentMusic()
        val playing = musicManager.isPlaying
        // Tapping the notification opens MusicActivity by class name; CLEAR_TOP brings back an
        // instance already in the task and closes the screens above it, instead of stacking a new
        // one.
        val open = Intent().setClassName(this, "albetra.universal.tv.remote.musiconline.activity.MusicActivity")
            .putExtra("key_bundle_is_playing", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.icon_noti)
            .setContentTitle(song.name)
            .setContentText(song.artist)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, open, FLAGS))
            .addAction(android.R.drawable.ic_media_previous, getString(R.string.previous), action(5))
            .addAction(
                if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                getString(if (playing) R.string.notification_stop else R.string.notification_start),
                action(if (playing) 2 else 3)
            )
            .addAction(android.R.drawable.ic_media_next, getString(R.string.next), action(4))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.close), action(6))
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * The action code is also the request code, so the four buttons get separate PendingIntents;
     * with one shared code, FLAG_UPDATE_CURRENT would give them all the last extra.
     */
    private fun action(code: Int) = PendingIntent.getService(
        this, code, Intent(this, FloatingViewMusicOnline::class.java).putExtra(KEY_ACTION, code), FLAGS
    )

    override fun onDestroy() {
        stopCountDown()
        AppPreference.isMusicServiceRunning = false
        musicAction?.onServiceDestroy()
        binding?.let {
            try {
                // The view is not attached when overlays were not allowed or addView failed.
                if (it.root.isAttachedToWindow) windowManager.removeView(it.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.youtubePlayerView.release()
        }
        binding = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_ACTION = "key_action_bundle"
        private const val CHANNEL = "floating_music"
        private const val NOTIFICATION_ID = 1002
        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
