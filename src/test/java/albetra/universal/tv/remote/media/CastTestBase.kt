/*
 * Shared harness for cast tests. Before each test it starts MainActivity with StandInMediaProvider
 * registered under MediaStore.AUTHORITY and with a loopback address. TVs are started through
 * StandInTv, whose RECEIVED log the waits and tvGot read. Waiting means sleeping and idling the
 * main looper in small steps, because the TV and the media server run on real threads. Flows such
 * as connectFromToolbar and castFirstVideo chain tap, pickTv and closeSale, and teardown
 * disconnects the TV, stops the media server, resets static casting state and deletes the temp
 * dir. connectDlnaTv skips the UI by giving CastMediaApplication a connected device directly.
 */
package albetra.universal.tv.remote.media

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import android.app.Dialog
import android.content.ContentValues
import android.provider.MediaStore
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.media.StandInMediaProvider
import standin.tv.StandInTv
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer

/** Starts a stand-in DLNA renderer and hands the app a device connected to it; [settle] runs between the two. */
fun connectDlnaTv(settle: () -> Unit) {
    // Binding port 0 and closing the socket yields a free port number for the TV to listen on.
    val port = ServerSocket(0).use { it.localPort }
    StandInTv.start("dlna:$port")
    // The INFO reply is tab-separated; fields 1 to 5 (subList end is exclusive) become the
    // device's description.
    val info = DeviceService.send("127.0.0.1", port, "INFO").split("\t")
    val tv = ConnectableDevice("127.0.0.1", port, info.subList(1, 6).toTypedArray())
    tv.connect()
    settle()
    // The capabilities are taken from the device only after settle, once the connection is up.
    CastMediaApplication.instance.mTV = tv
    CastMediaApplication.instance.mediaPlayer = tv.getCapability(MediaPlayer::class.java)
    CastMediaApplication.instance.mediaControl = tv.getCapability(MediaControl::class.java)
}

/** Starts MainActivity with a stand-in TV on loopback and the stand-in media provider. */
abstract class CastTestBase {
    lateinit var controller: ActivityController<MainActivity>
    lateinit var nav: NavController
    /**
     * nanoTime makes the directory unique per test instance; stopApp deletes it.
     */
    val dir: File = File(System.getProperty("java.io.tmpdir"), "cast-test-" + System.nanoTime()).apply { mkdirs() }

    @Before
    fun startApp() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        // Cleared so tvGot and the waits only see commands from this test.
        StandInTv.RECEIVED.clear()
        // Registered under MediaStore.AUTHORITY, so the app's media queries and addMedia's inserts
        // reach it.
        Robolectric.setupContentProvider(StandInMediaProvider::class.java, MediaStore.AUTHORITY)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav = Navigation.findNavController(controller.get(), R.id.activity_main_nav_host_fragment)
        idle(100)
    }

    @After
    fun stopApp() {
        CastMediaApplication.instance.mTV?.takeIf { it.isConnected }?.disconnect()
        CastMediaApplication.instance.server.stop()
        MainActivity.mediaCasting = false
        MainActivity.countDownTimer?.cancel()
        // A failure while tearing down the activity is ignored so the cleanup after it still runs.
        runCatching { controller.pause().stop().destroy() }
        StandInTv.stop()
        dir.deleteRecursively()
    }

    /** kind and optional pairing, e.g. "dlna" or "dlna:PIN_CODE". */
    fun startTv(spec: String = "dlna") {
        val p = spec.split(":")
        // A port is chosen once per kind and kept in a system property, so later tests reuse it.
        // For example, "dlna:PIN_CODE" might pick 40000, set tvId to "dlna-40000" and start the TV
        // with "dlna:40000:PIN_CODE".
        val port = System.getProperty("cast.test.port." + p[0]) ?: ServerSocket(0).use { it.localPort.toString() }
        System.setProperty("cast.test.port." + p[0], port)
        System.setProperty("standin.tvs", "127.0.0.1:$port")
        System.setProperty("standin.androidtv.port", port)
        tvId = p[0] + "-" + port
        StandInTv.start(listOf(p[0], port).plus(p.drop(1)).joinToString(":"))
    }

    /**
     * Matched against DeviceAdapter item ids in tapTv.
     */
    private var tvId = ""

    /** Taps the row of the stand-in TV started by this test (TVs of earlier tests may still be listed). */
    fun tapTv() {
        val list = view<RecyclerView>(R.id.rcvDevice).adapter as albetra.universal.tv.remote.media.ui.adapter.DeviceAdapter
        waitFor("TV listed") { list.currentList.any { it.id == tvId } }
        tapItem(R.id.rcvDevice, list.currentList.indexOfFirst { it.id == tvId })
    }

    fun idle(ms: Long) {
        // Steps of 20 ms: idle(100) makes five rounds, each sleeping 20 ms and idling 20 ms of
        // looper time; below 20 ms it still makes one round, and 0 makes none.
        for (t in 0 until ms step 20) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    fun waitFor(what: String, ms: Long = 10000, cond: () -> Boolean) {
        var left = ms
        // An exception from cond counts as false while polling every 50 ms; the final check calls
        // cond directly, so an exception there propagates.
        while (!runCatching(cond).getOrDefault(false) && left > 0) { idle(50); left -= 50 }
        assertTrue(what, cond())
    }

    /**
     * A view in the showing dialog wins over one in the activity; the call throws when neither has
     * the id.
     */
    fun <T : View> view(id: Int): T = (dialog()?.findViewById(id) ?: controller.get().findViewById<T>(id))!!

    /**
     * The latest dialog counts only while it is showing.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun tap(id: Int) { view<View>(id).performClick(); idle(100) }

    fun tapItem(list: Int, i: Int) {
        val rv = view<RecyclerView>(list)
        // A timeout is rethrown with the item count, visibility and size of the list.
        runCatching { waitFor("") { rv.findViewHolderForAdapterPosition(i) != null } }
            .onFailure { throw AssertionError("item $i not shown: ${rv.adapter?.itemCount} items, shown ${rv.isShown}, ${rv.width}x${rv.height}") }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle(100)
    }

    /**
     * Entries carry a prefix ending in ": "; only the text after the first ": " is compared.
     */
    fun tvGot(prefix: String) = StandInTv.RECEIVED.any { it.substringAfter(": ").startsWith(prefix) }

    fun addMedia(kind: String, name: String, vararg extra: Pair<String, Any>): File {
        val f = File(dir, name).apply { writeBytes(ByteArray(100000) { (it % 251).toByte() }) }
        // _data holds the file path; extras are stored as strings, so "duration" to 9000 becomes
        // "9000".
        val v = ContentValues().apply { put("_data", f.path); extra.forEach { (k, x) -> put(k, x.toString()) } }
        ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
            .insert(android.net.Uri.parse("content://media/external/$kind/media"), v)
        return f
    }

    /** Taps the cast icon of the current screen's toolbar, picks the stand-in TV and waits until back. */
    fun connectFromToolbar() {
        // Remembered so the wait below can tell when navigation has returned to the screen that
        // asked.
        val from = nav.currentDestination!!.id
        tap(R.id.ivCastToolbar)
        waitFor("connecting screen") { nav.currentDestination?.id == R.id.connectingFragment }
        pickTv()
        // closeSale runs on every poll because a sale dialog may cover the screen while the app
        // returns.
        waitFor("back on the screen that asked", 15000) { closeSale(); nav.currentDestination?.id == from }
    }

    fun openMedia(type: String = "video/mp4") {
        // The MIME type becomes the media screen's navigation argument.
        nav.navigate(albetra.universal.tv.remote.media.ui.fragment.home.HomeFragmentDirections.actionHomeFragmentToMediaFragment(type))
        idle(500)
    }

    /** Lists two videos, taps the first; with no TV yet it connects first and the cast goes on. */
    fun castFirstVideo() {
        startTv()
        addMedia("video", "b_clip.mp4", "duration" to 9000)
        addMedia("video", "a_clip.mp4", "duration" to 8000)
        openMedia()
        // Row 0 must be a_clip, although b_clip was added first, as the last wait checks.
        tapItem(R.id.rcvVideo, 0)
        // With no TV connected, the tap leads to the connecting screen first; once a TV is picked,
        // the cast goes on.
        if (nav.currentDestination?.id == R.id.connectingFragment) pickTv()
        waitFor("cast controller", 15000) { closeSale(); nav.currentDestination?.id == R.id.castControllerFragment }
        // Done only when the TV reports fetching a_clip from the app's HTTP server on loopback.
        waitFor("TV fetched the video") { StandInTv.RECEIVED.any { it.contains("SHOW fetched http://127.0.0.1:") && it.contains("/video/a_clip") } }
    }

    fun pickTv() {
        tapTv()
        // Connected means the device held by CastMediaApplication reports isConnected.
        waitFor("TV connected") { closeSale(); CastMediaApplication.instance.mTV?.isConnected == true }
    }

    fun closeSale() {
        // Does nothing when no dialog is showing or the dialog has no ivCancel.
        dialog()?.findViewById<View>(R.id.ivCancel)?.performClick()
    }
}
