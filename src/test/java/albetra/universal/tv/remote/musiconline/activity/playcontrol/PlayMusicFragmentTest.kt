/*
 * Tests the player screen, drive mode, sleep timer, casting and the home card against
 * MusicManager's shared state and a FloatingViewMusicOnline service driven by hand. setUp fills
 * the manager with three songs whose covers and watch URLs point at ContentServer. It builds the
 * service, wires its binder for bindService, reports a network to registered callbacks, and opens
 * the player. Time moves only through pump, which advances the main looper in steps and delivers
 * each service start the screens request. Helpers that wait for images, search results or streams
 * also sleep in real time, because that data comes from the content server.
 */
package albetra.universal.tv.remote.musiconline.activity.playcontrol

import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.database.music.Song
import albetra.universal.tv.remote.musiconline.activity.MusicActivity
import albetra.universal.tv.remote.musiconline.activity.playcontrol.drivemode.DriveModeFragment
import albetra.universal.tv.remote.musiconline.control.FloatingViewMusicOnline
import albetra.universal.tv.remote.musiconline.control.MusicManager
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import albetra.universal.tv.remote.MainActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowSettings
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.connectDlnaTv
import albetra.universal.tv.remote.media.ui.dialog.ShowVideoFoundDialog
import standin.tv.StandInTv
import standin.content.ContentServer
import standin.web.StandInWebView
import standin.web.YouTubePlayerPage
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayMusicFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The manager is shared by every test. setUp resets isPlaying, the playlist and
     * currentPosition, and tests that depend on playMode or isPlayRandom set them first.
     */
    private val manager = MusicManager.get()
    /**
     * Built in setUp and destroyed in tearDown. pump sends every start command to this one
     * instance.
     */
    private lateinit var service: ServiceController<FloatingViewMusicOnline>
    private lateinit var activity: MusicActivity

    @Before
    fun setUp() {
        // Gives the app the loopback address through the tvremote.local.ip property.
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        ContentServer.start(0)
        // Gives StandInWebView a YouTubePlayerPage script to run; tearDown clears it again.
        StandInWebView.pageScript = YouTubePlayerPage()
        // Overlay permission is granted up front, so opening the player never stops at the
        // permission prompt.
        ShadowSettings.setCanDrawOverlays(true)
        manager.isPlaying = false
        // Three songs whose id also serves as the name, with the cover at /files/<id>.png. The
        // home card test relies on name and id being equal.
        manager.setPlaylist(listOf("aQ3xLm9Tz0K", "Bv7Rk2Yp_4s", "cW1eN8uHq-2").map {
            Song(it, it, ContentServer.url() + "/files/$it.png", ContentServer.watchUrl(it), "artist")
        })
        manager.currentPosition = 0
        val intent = Intent(app, FloatingViewMusicOnline::class.java)
        // Only create() runs here; start commands reach the service later through pump.
        service = Robolectric.buildService(FloatingViewMusicOnline::class.java, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, FloatingViewMusicOnline::class.java), service.get().onBind(intent))
        // The system announces the network to the player's observer, as a device does on registration.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // When there is no active network, a new ShadowNetwork with id 0 is reported instead.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(0)) }
        activity = Robolectric.buildActivity(MusicActivity::class.java).setup().get()
        // Opens the player through the global action and lets a second pass so playback is under
        // way.
        nav().navigate(R.id.action_global_playMusicFragment)
        pump(1000)
    }

    @After
    fun tearDown() {
        service.destroy()
        StandInWebView.pageScript = null
        ContentServer.stop()
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.containerViewMusic) as NavHostFragment).navController

    /**
     * Returns the last child of the nav host, that is the screen on top, which can also be a
     * dialog destination such as ShowVideoFoundDialog.
     */
    private fun top(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.containerViewMusic)!!.childFragmentManager.fragments.last()

    /** Lets time pass and hands the intents the screens start to the service, as the system would. */
    private fun pump(ms: Long, step: Long = 100) {
        // Works in steps of step ms, so pump(1000) runs ten 100 ms steps. Before each step every
        // pending start for FloatingViewMusicOnline is delivered to the service; starts for other
        // components are dropped.
        for (t in 0 until ms step step) {
            while (true) shadowOf(app).nextStartedService?.let { if (it.component?.className == FloatingViewMusicOnline::class.java.name) service.withIntent(it).startCommand(0, 0) } ?: break
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
        }
    }

    private fun tap(view: View) {
        // Time passes on both sides of the click, so the tap is not too close to the previous one
        // and its effects have run.
        pump(600)
        view.performClick()
        pump(600)
    }

    private fun tap(id: Int) = tap(activity.findViewById<View>(id))

    /** The cover's picture (or [of] another) once it is another than [old]; the pictures come from the content server over loopback. */
    private fun coverOtherThan(old: Bitmap?, of: (View) -> Drawable? = { it.findViewById<ImageView>(R.id.iv_cover_music).drawable }): Bitmap? {
        // Makes up to 100 tries, each sleeping 50 ms of real time and pumping 100 ms. Bitmaps are
        // compared by identity, so a freshly loaded bitmap counts as a change.
        repeat(100) { (of(top().requireView()) as? BitmapDrawable)?.bitmap?.takeIf { it !== old }?.let { return it }; Thread.sleep(50); pump(100) }
        return null
    }

    private fun seekToEnd() {
        // Seeks one unit short of the bar's max, then pumps 2.5 s so the song reaches its end and
        // the end-of-song handling runs.
        manager.seekTo(activity.findViewById<SeekBar>(R.id.sb_music_media).max - 1f)
        pump(2500)
    }

    @Test
    fun tappedSongPlaysAndNextMovesOn() {
        assertTrue(top() is PlayMusicFragment)
        assertTrue(manager.isPlaying)
        // The notification's buttons have their words; its body replaces the running music screen (no second one).
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(listOf("Previous", "Stop", "Next", "Close"), shown.actions.map { "${it.title}" })
        assertTrue(shadowOf(shown.contentIntent).savedIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val bar = activity.findViewById<SeekBar>(R.id.sb_music_media)
        // The bar's max is 214 for the first song and 187 for the second after next.
        assertEquals(214, bar.max)
        val at = bar.progress
        pump(3000)
        assertTrue(bar.progress > at)
        // The first cover must load, and it must be replaced once next is tapped.
        val cover = coverOtherThan(null)
        tap(R.id.iv_music_next)
        assertEquals(1, manager.currentPosition)
        assertEquals(187, bar.max)
        assertTrue(coverOtherThan(cover) != null)
        tap(R.id.iv_music_play_or_pause)
        assertFalse(manager.isPlaying)
        // Reopened, the paused song shows where it is.
        val paused = bar.progress
        // Popping and navigating again builds a new player screen for the same playing state.
        nav().popBackStack()
        nav().navigate(R.id.action_global_playMusicFragment)
        pump(1000)
        assertEquals(paused, activity.findViewById<SeekBar>(R.id.sb_music_media).progress)
    }

    @Test
    fun sleepTimerEndsPlayback() {
        tap(R.id.viewCountTime)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvTimer)
        // The dialog's list is measured and laid out by hand, so its first row exists as a child
        // that can be tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        tap(list.getChildAt(0))
        tap(dialog.findViewById<View>(R.id.tvStart))
        assertTrue(service.get().isCountDown)
        assertTrue(activity.findViewById<View>(R.id.tvCountTimer).isShown)
        assertTrue(manager.isPlaying)
        // The test expects the first timer row to end playback within five minutes. It pumps 5 min
        // 2 s in 1 s steps, after which the countdown and its label must be gone.
        pump(5 * 60 * 1000L + 2000, 1000)
        assertFalse(manager.isPlaying)
        assertFalse(service.get().isCountDown)
        assertFalse(activity.findViewById<View>(R.id.tvCountTimer).isShown)
    }

    @Test
    fun driveModeControlsTheSameSong() {
        manager.playMode = 0
        tap(R.id.iv_drive_mode)
        assertTrue(top() is DriveModeFragment)
        assertTrue(manager.isPlaying)
        val at = manager.currentPosition
        val cover = coverOtherThan(null)
        tap(R.id.iv_next)
        // There are three songs, so next from the last position wraps to 0, hence the modulo.
        assertEquals((at + 1) % 3, manager.currentPosition)
        assertTrue(coverOtherThan(cover) != null)
        assertTrue(manager.isPlaying)
        tap(R.id.iv_play)
        assertFalse(manager.isPlaying)
        tap(R.id.iv_play)
        assertTrue(manager.isPlaying)
    }

    @Test
    fun playerReopenedFromDriveModeKeepsTheSongWhereItIs() {
        // Drive mode turns the cover forever; frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Seeks to 30 before drive mode. After going back, the bar must keep max 214 and show
        // later progress, so the song kept playing rather than restarting.
        manager.seekTo(30f)
        pump(2000)
        val at = activity.findViewById<SeekBar>(R.id.sb_music_media).progress
        tap(R.id.iv_drive_mode)
        activity.onBackPressedDispatcher.onBackPressed()
        pump(1000)
        val bar = activity.findViewById<SeekBar>(R.id.sb_music_media)
        assertEquals(214, bar.max)
        assertTrue("${bar.progress} after $at", bar.progress > at)
    }

    @Test
    fun upNextShowsTheQueueADriveModeSearchPlays() {
        tap(R.id.iv_drive_mode)
        // In drive mode the cover is the background of the screen's root view.
        val background = coverOtherThan(null) { it.background }
        tap(R.id.iv_search)
        val box = activity.findViewById<EditText>(R.id.svSearchMusic)
        box.setText("folk")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rcvSearchMusic)
        // The results come from the content server over loopback.
        repeat(100) { if (results.childCount < 1) { Thread.sleep(50); pump(100) } }
        tap(results.getChildAt(0))
        // After a drive-mode search result is picked, the up-next list holds only that song. Back
        // on the player, "River Song" is playing and the queue still holds one entry.
        assertEquals(1, top().requireView().findViewById<RecyclerView>(R.id.recycle_view_list_music).adapter!!.itemCount)
        assertTrue(coverOtherThan(background) { it.background } != null)
        activity.onBackPressedDispatcher.onBackPressed()
        pump(1000)
        assertEquals("River Song", manager.getCurrentMusic().name)
        assertTrue(manager.isPlaying)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycle_view_list_music).adapter!!.itemCount)
    }

    @Test
    fun songEndFollowsRepeatMode() {
        manager.playMode = 0
        // In mode 0, the end of song 0 stays at 0 and keeps playing. In mode 1, the end of the
        // last song wraps to 0. The repeat button then moves to mode 2, where the end of song 2
        // stays at 2 and playback stops.
        seekToEnd()
        assertEquals(0, manager.currentPosition)
        assertTrue(manager.isPlaying)
        manager.playMode = 1
        manager.currentPosition = 2
        seekToEnd()
        assertEquals(0, manager.currentPosition)
        assertTrue(manager.isPlaying)
        tap(R.id.iv_music_repeat)
        assertEquals(2, manager.playMode)
        manager.currentPosition = 2
        seekToEnd()
        assertEquals(2, manager.currentPosition)
        assertFalse(manager.isPlaying)
    }

    @Test
    fun shuffleNextPicksAnotherSongAndPreviousGoesBack() {
        manager.isPlayRandom = false
        tap(R.id.iv_music_shuffle)
        assertTrue(manager.isPlayRandom)
        // With shuffle on, next must change the position and previous must return exactly to the
        // one before it, five times over. The final tap switches shuffle off again.
        repeat(5) {
            val before = manager.currentPosition
            tap(R.id.iv_music_next)
            assertTrue(manager.currentPosition != before)
            tap(R.id.iv_music_previous)
            assertEquals(before, manager.currentPosition)
        }
        tap(R.id.iv_music_shuffle)
    }

    @Test
    fun castingTheNextSongsVideoCostsPointsAndReachesTheTv() {
        // The cast screen turns the thumbnail forever; frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        try {
            tap(R.id.iv_music_next)
            // mediaFound of the player's viewModel collects the streams of the song after next;
            // the test waits for at least two.
            val streams = (top() as PlayMusicFragment).viewModel.mediaFound
            // The second song's streams come from the content server over loopback.
            repeat(100) { if (streams.size < 2) { Thread.sleep(50); pump(100) } }
            connectDlnaTv { pump(500) }
            // With 150 points, casting must leave 50, as checked below.
            AppPreference.setPoint(150)
            tap(R.id.ivCastPlayMusic)
            val dialog = top() as ShowVideoFoundDialog
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view_playlist)
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 800)
            assertEquals(2, list.adapter!!.itemCount)
            tap(list.getChildAt(0))
            // The TV is reached over loopback, so real time has to pass too.
            repeat(400) { if (StandInTv.RECEIVED.none { it.contains("/files/Bv7Rk2Yp_4s_") }) { Thread.sleep(50); pump(100) } }
            assertEquals(R.id.castMediaControllerFragment, nav().currentDestination?.id)
            assertEquals(50, AppPreference.point())
            assertTrue(StandInTv.RECEIVED.toString(), StandInTv.RECEIVED.any { it.contains("/files/Bv7Rk2Yp_4s_") })
        } finally {
            // Runs even when the test fails, so the TV connection and StandInTv do not carry over
            // into the next test.
            CastMediaApplication.instance.mTV?.disconnect()
            CastMediaApplication.instance.mTV = null
            StandInTv.stop()
        }
    }

    @Test
    fun homeCardShowsThePlayingSongAndSkipsIt() {
        // The system lists the running service.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, FloatingViewMusicOnline::class.java)
        }))
        // The home card of MainActivity shows the playing song's name, here equal to its id. Its
        // next button moves the shared manager to position 1 and updates the name.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pump(1000)
        val name = home.findViewById<TextView>(R.id.tvMusicName)
        assertTrue(name.isShown)
        assertEquals("aQ3xLm9Tz0K", name.text.toString())
        home.findViewById<View>(R.id.viewMusic).findViewById<View>(R.id.ivNext).performClick()
        pump(2000)
        assertEquals(1, manager.currentPosition)
        assertEquals("Bv7Rk2Yp_4s", name.text.toString())
    }
}
