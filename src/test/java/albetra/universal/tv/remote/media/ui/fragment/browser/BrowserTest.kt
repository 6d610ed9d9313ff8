package albetra.universal.tv.remote.media.ui.fragment.browser

import albetra.universal.tv.remote.MainActivity
import albetra.universal.tv.remote.R
import albetra.universal.tv.remote.ZenreVoActivity
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.M3U8Utils
import com.afollestad.materialdialogs.MaterialDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList
import albetra.universal.tv.remote.game.utils.AppPreference
import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.connectDlnaTv
import albetra.universal.tv.remote.media.data.model.Media
import albetra.universal.tv.remote.media.ui.adapter.MediaBrowserAdapter
import albetra.universal.tv.remote.media.ui.dialog.ShowVideoFoundDialog
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import standin.content.ContentServer
import standin.tv.StandInTv
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    /**
     * Pages and playlists served by path. Any other path ending in .mp4 is answered with the
     * 3-byte body "mp4".
     */
    private val files = mapOf(
        "/a.html" to "<title>Page A</title><a href=\"b.html\">b</a>",
        "/b.html" to "<title>Page B</title>",
        "/v.html" to "<title>Videos</title><video src=\"clip.mp4\"></video><script>hls('live.m3u8')</script>",
        "/live.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n",
        "/master.html" to "<title>Master</title><script>hls('master.m3u8')</script>",
        "/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000\nlow/index.m3u8\n",
        "/vimeo.com/w.html" to "<title>Vimeo</title>video/720/chop/seg-1.m4s audio/snd.mp4?sig=1&range=0-99 clip.mp4?x=1&range=0-99",
    )
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Paths that are not in files and don't end in .mp4 get a 404 with no body. The content
        // type depends only on the extension, so an unknown extension such as .ts is still
        // labelled video/mp4.
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val body = (files[path] ?: if (path.endsWith(".mp4")) "mp4" else null)?.toByteArray()
            ex.responseHeaders.set("Content-Type", when (path.substringAfterLast('.')) {
                "html" -> "text/html"; "m3u8" -> "application/vnd.apple.mpegurl"; else -> "video/mp4" })
            val head = ex.requestMethod == "HEAD" || body == null
            // In the JDK HttpServer, a length of -1 means no body follows. This is used for HEAD
            // requests and for 404s, so body is only used when it is non-null.
            ex.sendResponseHeaders(if (body == null) 404 else 200, if (head) -1 else body!!.size.toLong())
            if (!head) ex.responseBody.write(body)
            ex.close()
        }
        server.start()
        // Port 0 lets the OS pick a free port, so the real port is read back from the bound
        // address.
        base = "http://127.0.0.1:${server.address.port}"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop(0)
        CastMediaApplication.instance.mTV = null
        CastMediaApplication.instance.mediaPlayer = null
        CastMediaApplication.instance.mediaControl = null
    }

    /**
     * Runs ms / 50 passes, each sleeping 50 ms and advancing the looper by 50 ms. For example, 400
     * gives 8 passes. Any value under 50 does nothing.
     */
    private fun idle(ms: Long = 400) {
        for (i in 0 until ms / 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /**
     * Checks the condition up to 60 times with idle(50) in between, so it waits at most about 3 s.
     * It never fails on timeout, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 60) if (!done()) idle(50)
    }

    private val nav: NavController get() = activity.findNavController(R.id.activity_main_nav_host_fragment)
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Opens the browser from the home screen and waits for its search view. It then submits url as
     * a query, which loads the page.
     */
    private fun browse(url: String) {
        view<View>(R.id.bgHomeBrowser).performClick()
        idleUntil { activity.findViewById<View>(R.id.svHomeBrowser) != null }
        view<SearchView>(R.id.svHomeBrowser).setQuery(url, true)
        idle(800)
    }

    private fun foundList(): RecyclerView {
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment)!!
        idleUntil { host.childFragmentManager.fragments.any { it is ShowVideoFoundDialog && it.view != null } }
        assertEquals(R.id.showVideoFoundDialog, nav.currentDestination?.id)
        // single() fails unless exactly one ShowVideoFoundDialog is attached.
        val rv = host.childFragmentManager.fragments.filterIsInstance<ShowVideoFoundDialog>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_playlist)
        // The list gets a fixed measure and layout of 1000 by 2000 so that view holders exist for
        // findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return rv
    }

    private fun found(n: Int): List<Media> {
        val list = (foundList().adapter as MediaBrowserAdapter).currentList
        // Polls the size of the list taken from the adapter for up to about 3 s before returning
        // it.
        idleUntil { list.size >= n }
        return list
    }

    private fun pickFirstVideo() {
        // The height is registered under the URL that the page's video tag resolves to.
        ShadowMediaMetadataRetriever.addMetadata("$base/clip.mp4", METADATA_KEY_VIDEO_HEIGHT, "720")
        browse("$base/v.html")
        // Clicks the row of the first ".mp4" entry. If there is none, the index is -1 and the
        // double-bang fails the test.
        foundList().findViewHolderForAdapterPosition(found(2).indexOfFirst { it.type == ".mp4" })!!.itemView.performClick()
        idle(800)
    }

    @Test
    fun homeBrowserOpensTypedAddressAndStepsThroughHistory() {
        browse("$base/a.html")
        assertEquals(R.id.browserFragment, nav.currentDestination?.id)
        val web = view<WebView>(R.id.web_view)
        assertEquals("Page A", web.title)
        view<SearchView>(R.id.svBrowser).setQuery("$base/b.html", true)
        idle()
        assertEquals("Page B", web.title)
        // After moving to Page B, the back button is expected at full alpha. Going back must
        // restore both the title and the search view's text, and going forward must return to Page
        // B.
        assertEquals(1f, view<View>(R.id.ivPreviousPageBrowser).alpha)
        view<View>(R.id.ivPreviousPageBrowser).performClick()
        idle()
        assertEquals("Page A", web.title)
        assertEquals("$base/a.html", view<SearchView>(R.id.svBrowser).query.toString())
        view<View>(R.id.ivNextPageBrowser).performClick()
        idle()
        assertEquals("Page B", web.title)
    }

    @Test
    fun pageWithVideoAndHlsListsBothWithHeights() {
        ShadowMediaMetadataRetriever.addMetadata("$base/clip.mp4", METADATA_KEY_VIDEO_HEIGHT, "720")
        // No height is registered for live.m3u8, but 360 is registered for its segment seg0.ts,
        // and that is the height the HLS entry must show.
        ShadowMediaMetadataRetriever.addMetadata("$base/seg0.ts", METADATA_KEY_VIDEO_HEIGHT, "360")
        browse("$base/v.html")
        // Sorting by path puts clip.mp4 before live.m3u8, which fixes the order of the expected
        // lists. Both entries must take the page title "Videos".
        val media = found(2).sortedBy { it.path }
        assertEquals(listOf("$base/clip.mp4", "$base/live.m3u8"), media.map { it.path })
        assertEquals(listOf("720", "360"), media.map { it.height })
        assertEquals(listOf(".mp4", ".m3u8"), media.map { it.type })
        assertEquals(listOf("Videos", "Videos"), media.map { it.title })
    }

    @Test
    fun castingAFoundVideoCostsPointsAndReachesTheTv() {
        try {
            // connectDlnaTv is given idle as its callback. Casting then has to reach the TV whose
            // received messages are read from StandInTv.RECEIVED.
            connectDlnaTv { idle() }
            AppPreference.setPoint(250)
            pickFirstVideo()
            idleUntil { StandInTv.RECEIVED.any { it.contains("$base/clip.mp4") } }
            // Casting from 250 points is expected to leave 150, so one cast costs 100. The test
            // also expects navigation to castControllerFragment.
            assertEquals(150, AppPreference.point())
            assertEquals(R.id.castControllerFragment, nav.currentDestination?.id)
            assertTrue(StandInTv.RECEIVED.toString(), StandInTv.RECEIVED.any { it.contains("$base/clip.mp4") })
        } finally {
            StandInTv.stop()
        }
    }

    @Test
    fun tooFewPointsOffersMoreAndVipPaysNothing() {
        // With 50 points, the out-of-point dialog (ivCanOutOfPoint) must appear, the browser must
        // stay on screen and the points must not change.
        AppPreference.setPoint(50)
        pickFirstVideo()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivCanOutOfPoint) != null)
        assertEquals(R.id.browserFragment, nav.currentDestination?.id)
        assertEquals(50, AppPreference.point())
        ShadowDialog.getLatestDialog().dismiss()
        // Setting Hawk's "is_purchased" to true must let the same pick reach connectingFragment
        // with no points taken.
        Hawk.put("is_purchased", true)
        view<View>(R.id.lottieViewLinkBrowser).performClick()
        idle()
        foundList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { nav.currentDestination?.id == R.id.connectingFragment }
        assertEquals(R.id.connectingFragment, nav.currentDestination?.id)
        assertEquals(50, AppPreference.point())
    }

    @Test
    fun unreachablePlaylistGivesNoStreamInsteadOfHanging() {
        // Opens a socket to get a free port and then closes it, so nothing is expected to listen
        // on that port.
        val closed = ServerSocket(0).use { it.localPort }
        val stream = CompletableFuture.supplyAsync { M3U8Utils.parseNetworkM3U8Info("http://127.0.0.1:$closed/live.m3u8", null, 0) }
        // The parse must return "" within 10 s. If it hangs, get throws a TimeoutException, which
        // fails the test.
        assertEquals("", stream.get(10, TimeUnit.SECONDS))
    }

    @Test
    fun masterPlaylistIsDroppedAndNoResourceDialogReloads() {
        // A page whose only playlist is a master playlist must not open the found-media dialog.
        // The link button must instead offer a no-resource dialog, and its reload option must
        // close the dialog and reload the WebView exactly once.
        browse("$base/master.html")
        assertEquals(R.id.browserFragment, nav.currentDestination?.id)
        view<View>(R.id.ivLinkBrowser).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.layoutReloadPageNoResourceFound).performClick()
        assertTrue(!dialog.isShowing)
        assertEquals(1, shadowOf(view<WebView>(R.id.web_view)).reloadInvocations)
    }

    @Test
    fun youtubeWatchPageListsExtractorStreams() {
        ContentServer.start(0)
        try {
            browse(ContentServer.watchUrl("aQ3xLm9Tz0K"))
            // Sorting by the numeric height puts 360 before 720. The test expects the 360 stream
            // to carry the watch page's title and id, and both files to be served from
            // ContentServer under /files/ with the id as a prefix.
            val media = found(2).sortedBy { it.height.toInt() }
            assertEquals(listOf("360", "720"), media.map { it.height })
            assertEquals(listOf("Summer Lights", "aQ3xLm9Tz0K"), listOf(media[0].title, media[0].id))
            assertTrue(media.all { it.path.startsWith(ContentServer.url() + "/files/aQ3xLm9Tz0K_") })
        } finally {
            ContentServer.stop()
        }
    }

    @Test
    fun vimeoSegmentsAreRepairedToWholeFiles() {
        // Heights are registered only under the two repaired URLs. The page text holds a chopped
        // segment path and range-suffixed links, and the found list must contain exactly these two
        // repaired URLs.
        ShadowMediaMetadataRetriever.addMetadata("$base/vimeo.com/audio/720.mp4?sig=1", METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata("$base/vimeo.com/clip.mp4?x=1", METADATA_KEY_VIDEO_HEIGHT, "480")
        browse("$base/vimeo.com/w.html")
        assertEquals(listOf("$base/vimeo.com/audio/720.mp4?sig=1", "$base/vimeo.com/clip.mp4?x=1"), found(2).map { it.path }.sorted())
    }

    @Test
    fun castToBrowserScreenServesReceiverAndGetsTheCast() {
        val hubs = Robolectric.buildActivity(ZenreVoActivity::class.java).setup()
        val hub = hubs.get()
        hub.findViewById<View>(R.id.castToBrowser).performClick()
        val hubNav = hub.findNavController(R.id.activity_main_nav_host_fragment)
        idleUntil { hub.findViewById<View>(R.id.tv_item_device_address) != null }
        assertEquals(R.id.castToBrowserFragment, hubNav.currentDestination?.id)
        // Const.PORT is a fixed receiver port rather than one chosen by the OS, so the same
        // address must reappear after the activity is rebuilt.
        val address = "http://127.0.0.1:${Const.PORT}"
        assertEquals(address, hub.findViewById<android.widget.TextView>(R.id.tv_item_device_address).text.toString())
        hub.findViewById<View>(R.id.iv_item_device_address_qr).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)
        val http = OkHttpClient()
        try {
            val page = http.newCall(Request.Builder().url(address).build()).execute().body!!.string()
            // The served receiver page must contain the port number and must not contain the
            // literal "DynamicPort".
            assertTrue(page.contains("${Const.PORT}") && !page.contains("DynamicPort"))
            val got = CopyOnWriteArrayList<String>()
            val ws = http.newWebSocket(Request.Builder().url("ws://127.0.0.1:${Const.PORT}/video").build(), object : WebSocketListener() {
                // The client sends "Ready" as soon as the socket opens and collects every text
                // frame into got, which is thread-safe because OkHttp calls back on its own
                // threads.
                override fun onOpen(webSocket: WebSocket, response: Response) { webSocket.send("Ready") }
                override fun onMessage(webSocket: WebSocket, text: String) { got.add(text) }
            })
            idleUntil { CastMediaApplication.instance.isBrowserAlive }
            // Destroys the hub activity. A new hub must show the same address while the browser
            // connection still counts as alive, so the receiver server outlives the activity.
            hubs.pause().stop().destroy()
            val again = Robolectric.buildActivity(ZenreVoActivity::class.java).setup().get()
            again.findViewById<View>(R.id.castToBrowser).performClick()
            idleUntil { again.findViewById<View>(R.id.tv_item_device_address) != null }
            assertEquals(address, again.findViewById<android.widget.TextView>(R.id.tv_item_device_address).text.toString())
            assertTrue(CastMediaApplication.instance.isBrowserAlive)
            AppPreference.setPoint(250)
            pickFirstVideo()
            // Up to 40 rounds of about 100 ms each: while no frame containing "command":9 has
            // arrived, the client sends the command 11 JSON again. The frame that arrives must
            // name clip.mp4, and the points must drop from 250 to 150.
            for (i in 0 until 40) if (got.none { it.contains("\"command\":9") }) { ws.send("{\"command\":11,\"position\":0,\"type\":3}"); idle(100) }
            assertTrue(got.toString(), got.any { it.contains("\"command\":9") && it.contains("$base/clip.mp4") })
            assertEquals(150, AppPreference.point())
            ws.close(1000, null)
        } finally {
            // Resets the alive flag and stops the receiver server on CastMediaApplication, which
            // would otherwise stay up for later tests.
            CastMediaApplication.instance.setBrowserAlive(false)
            CastMediaApplication.instance.server.stop()
        }
    }
}
