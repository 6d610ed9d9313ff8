/*
 * Exercises the application's embedded server on the fixed Const.PORT. It serves registered files
 * with Range support and 404 for unknown names. Over the /video WebSocket it holds back a second
 * command until the client answers Ready. The server is the app-wide instance, so each test starts
 * it and the After method stops it.
 */
package albetra.universal.tv.remote.media.utils.components

import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.utils.Const
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class KtorServerTest {
    private val server = CastMediaApplication.instance.server
    /**
     * Each byte is its index cut to a byte, so any range of the file has distinct, checkable
     * content.
     */
    private val file = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(5000) { it.toByte() }) }

    /**
     * Returns an unopened connection with an optional Range header; the request is sent when
     * responseCode or inputStream is first read.
     */
    private fun get(path: String, range: String? = null) =
        (URL("http://127.0.0.1:${Const.PORT}$path").openConnection() as HttpURLConnection).apply { range?.let { setRequestProperty("Range", it) } }

    @After
    fun stop() {
        server.stop()
        file.delete()
    }

    @Test
    fun servesRegisteredFileWithRangesAndAnswers404ForOthers() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        runBlocking { server.start(0, 0) { _, _ -> } }
        server.hashMapPathFile["clip.mp4"] = file.path
        // Range bytes=10-19 is inclusive: 10 bytes, matching copyOfRange(10, 20).
        val part = get("/video/clip.mp4", "bytes=10-19")
        assertEquals(206, part.responseCode)
        assertArrayEquals(file.readBytes().copyOfRange(10, 20), part.inputStream.readBytes())
        // Without a Range header the whole 5000 bytes come back.
        assertEquals(5000, get("/video/clip.mp4").inputStream.readBytes().size)
        assertEquals(404, get("/video/other.mp4").responseCode)
    }

    @Test
    fun commandQueuedWhileTheReceiverIsBusyIsSentAfterItAnswers() {
        System.setProperty("tvremote.local.ip", "127.0.0.1")
        runBlocking { server.start(0, 0) { _, _ -> } }
        val got = CopyOnWriteArrayList<String>()
        val ws = OkHttpClient().newWebSocket(Request.Builder().url("ws://127.0.0.1:${Const.PORT}/video").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) { got.add(text) }
        })
        // Two commands are queued before any reply. Only play may arrive, and the extra 300 ms
        // shows pause is being held rather than late. Sending Ready releases pause.
        server.updateImage("play")
        server.updateImage("pause")
        for (i in 0 until 50) if (got.isEmpty()) Thread.sleep(100)
        Thread.sleep(300)
        assertEquals(listOf("play"), got)
        ws.send("Ready")
        for (i in 0 until 50) if (got.size < 2) Thread.sleep(100)
        assertEquals(listOf("play", "pause"), got)
        ws.close(1000, null)
    }
}
