/*
 * Runs an embedded Jetty-based Ktor server on the device that serves a browser player page, its
 * image assets, and locally stored photos and videos looked up by title, and keeps a WebSocket
 * channel with each connected page. start builds the routes and binds Const.PORT, moving to a
 * fresh port and retrying if binding fails; stop shuts the engine down and resets the shared
 * state. Callers push outgoing JSON commands with updateImage into a queue that the socket's
 * sending coroutine drains. The receiving coroutine parses incoming commands, forwards them to the
 * listeners and may queue replies. Files are served only once hashMapPathFile maps their title to
 * a path.
 */
package albetra.universal.tv.remote.media.utils.components

import android.graphics.Point

import albetra.universal.tv.remote.media.CastMediaApplication
import albetra.universal.tv.remote.media.data.model.CommandContent
import albetra.universal.tv.remote.media.ui.fragment.castmediacontroller.CastMediaControllerFragment
import albetra.universal.tv.remote.media.utils.Const
import albetra.universal.tv.remote.media.utils.Utils
import albetra.universal.tv.remote.util.LogUtil

import com.google.gson.Gson

import io.ktor.http.ContentDisposition
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.engine.EngineConnectorBuilder
import io.ktor.server.engine.applicationEngineEnvironment
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.stop
import io.ktor.server.jetty.Jetty
import io.ktor.server.jetty.JettyApplicationEngine
import io.ktor.server.plugins.autohead.AutoHeadResponse
import io.ktor.server.plugins.partialcontent.PartialContent
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondFile
import io.ktor.server.response.respondOutputStream
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readText

import java.io.File
import java.time.Duration
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class KtorServer {
    /**
     * An engine is kept in [KtorServer], and is used for starting and stopping the server; it is null while the server is stopped.
     */
    internal var engine: JettyApplicationEngine? = null
    /**
     * Coroutine reading the current socket's frames; each new connection overwrites it, so it
     * always refers to the latest one.
     */
    internal var receiveJob: Job? = null
    private val pendingPoints = ConcurrentLinkedQueue<Point>()
    /**
     * Title-to-absolute-path table used by the /photo and /video routes; a title missing here gets
     * no body from those routes. It is a plain HashMap, handed to callers through hashMapPathFile.
     */
    private val pathFileMap by lazy {
        HashMap<String, String>()
    }
    /**
     * Outgoing JSON command strings, sent in FIFO order one at a time by drainOutgoing.
     */
    private val imageUrls = ConcurrentLinkedQueue<String>()
    private val commandQueue = ConcurrentLinkedQueue<String>()
    private val tag = "Server"

    /**
     * Both listeners are optional: handleIncoming checks isInitialized before calling them, so a
     * listener that was never set is skipped.
     */
    lateinit var positionListener: PositionListener
    lateinit var commandListener: CommandListener
    /**
     * Set when the page sends command id 1 and reset by stop.
     */
    var isSendSocketPlay = false

    internal var sendJob: Job? = null

    // Set whenever a text frame arrives; at most one queued message is sent per received frame
    private var sendReady = true



    /**
     * Reads the socket until its incoming channel closes or the job is cancelled. A text frame of
     * exactly "Ready" marks the peer as a receiver that can sample. Any other text is parsed as
     * CommandContent JSON; its id and position go to the listeners, and unless its type is 3 the
     * id picks a follow-up action.
     */
    private suspend fun handleIncoming(
        session: WebSocketSession,
        state: ConnectionState
    ) {

        // Play flag for this connection only: id 1 sets it, id 2 clears it, and it gates the id 11
        // resend.
        var isPlay = true

        try {

            for (frame in session.incoming) {
                if (frame is Frame.Text) {
                    try {
                        // Any text frame, even one that then fails to parse, lets the sender push
                        // one more queued command.
                        sendReady = true

                        if (frame.readText() == "Ready") {
                            state.accept(isReceiver = true, canSample = true)
                        } else {
                            val commandContent =
                                Gson().fromJson(frame.readText(), CommandContent::class.java)
                            if (::commandListener.isInitialized)
                                commandListener.onCommand(commandContent.id)
                            if (::positionListener.isInitialized)
                                positionListener.onPosition(commandContent.position)
                            when (commandContent.type) {
                                3 -> {}
                                else -> {
                                    when (commandContent.id) {

                                        1 -> {
                                            isSendSocketPlay = true
                                            isPlay = true
                                            CastMediaControllerFragment.currentVideo?.title?.let {
                                                updateImage("{\"command\":11,\"mime\":\"video\\/mp4\",\"url\":\"http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/video/${Utils.replacer(it)}\",\"title\":\"20230316_112329.mp4\",\"subtitle\":{},\"type\":1,\"width\":1920,\"height\":1080}")
                                            }
                                        }
                                        2 -> {
                                            isPlay = false
                                        }
                                        // While playing, id 11 waits one second and then queues
                                        // the same play command again.
                                        11 -> {
                                            if (isPlay) {
                                                delay(1000)
                                                CastMediaControllerFragment.currentVideo?.title?.let {
                                                    updateImage("{\"command\":11,\"mime\":\"video\\/mp4\",\"url\":\"http://${Utils.getIpAddressInLocalNetwork()}:${Const.PORT}/video/${Utils.replacer(it)}\",\"title\":\"20230316_112329.mp4\",\"subtitle\":{},\"type\":1,\"width\":1920,\"height\":1080}")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Catching per frame keeps one malformed message from ending the read
                        // loop.
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when the channel itself fails, for example when the connection drops; the
            // method then simply returns.
            e.printStackTrace()
        }
    }

    /**
     * Returns the player page with every "DynamicPort" placeholder replaced by the current
     * Const.PORT, so the page's own requests target whatever port start finally bound. It returns
     * an empty string if the asset can't be read.
     */
    private fun loadPlayerHtml(): String {
        try {

            val inputStream =
                CastMediaApplication.instance.assets.open("cast_to_browser.html")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            val html = String(buffer)
            LogUtil.theNv("${Const.PORT}")


            return html.replace("DynamicPort", "${Const.PORT}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Sends at most one queued command per call, and only while sendReady is true; sending clears
     * the flag until the next text frame arrives. Example: with A and B queued and sendReady true,
     * A is sent now and B waits until the page sends any text frame.
     */
    private suspend fun drainOutgoing(session: WebSocketSession) {

        if (sendReady && !imageUrls.isEmpty()) {
            val command = imageUrls.remove()
            if (sendReady) {
                session.outgoing.send(Frame.Text(command))
                sendReady = false
            }
        }
    }

    val hashMapPathFile: HashMap<String, String>
        get() = pathFileMap

    /**
     * Drops queued outgoing commands and points but leaves the title-to-path map intact.
     */
    fun clear() {
        imageUrls.clear()
        pendingPoints.clear()
        commandQueue.add("clear")
    }

    /**
     * Only queues the string; it goes out when the socket's send loop next finds sendReady true.
     */
    fun updateImage(url: String) {
        imageUrls.add(url)
    }

    /**
     * Reads a bundled asset into one buffer sized from available().
     */
    private fun readAsset(name: String): ByteArray {
        val inputStream = CastMediaApplication.instance.assets.open(name)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        return buffer
    }

    /**
     * Builds and starts the server without blocking. If start throws, Utils.genPort supplies a new
     * Const.PORT and the whole setup runs again, repeating until a start succeeds. A page loaded
     * afterwards picks up the new port through loadPlayerHtml.
     */
    suspend fun start(
        measuredWidth: Int,
        measuredHeight: Int,
        state: ConnectionState
    ) {
        val environment = applicationEngineEnvironment {
            module {
                // Serves byte ranges of responses, up to 10 ranges per request, which lets the
                // player seek within videos sent by respondFile.
                install(PartialContent) {

                    maxRangeCount = 10

                }
                // Answers HEAD requests through the matching GET route, without a body.
                install(AutoHeadResponse)
                install(WebSockets) {

                    // Ping interval
                    pingPeriodMillis = Duration.ofSeconds(15).toMillis()

                    // Timeout
                    timeoutMillis = Duration.ofSeconds(15).toMillis()

                    // Do not apply mask
                    masking = false

                    // Frame size unlimited
                    maxFrameSize = Long.MAX_VALUE

                }

                routing {

                    // This is a simple endpoint where we keep it open to send and notify of any updates
                    webSocket("/video") {
                        // The writing coroutine runs as long as it is active

                        receiveJob = launch(Dispatchers.IO) {
                            handleIncoming(this@webSocket, state)
                        }
                        // This loop ends only when cancelled, either by the session closing or by
                        // stop(). Until then the handler stays suspended on sendJob.join below.
                        sendJob = launch(Dispatchers.IO) {
                            while (isActive) {
                                drainOutgoing(this@webSocket)
                            }
                        }

                        // Wait for the sending coroutine to finish, then cancel the receiving one and wait for it
                        sendJob?.join()
                        // Stops the reader once the writer has ended, so neither outlives the
                        // session.
                        receiveJob?.cancelAndJoin()
                    }

                    get("/") {
                        call.respondText(
                            loadPlayerHtml(),
                            contentType = ContentType.Text.Html,
                        )
                    }

                    get("/photo/{titlePhoto}") {
                            // The path segment is a title key, not a file path; an unknown title
                            // leaves path null, and this handler then writes nothing.
                            val path =
                                hashMapPathFile[call.parameters["titlePhoto"]]
                            path?.let {
                                // The whole file is loaded into memory before responding.
                                val frameBytes = File(it).readBytes()
                                // Wildcard CORS and DLNA streaming headers let browsers and DLNA
                                // renderers on the network fetch the media.
                                call.response.header(
                                    "Access-Control-Allow-Origin",
                                    "*"
                                )
                                call.response.header(
                                    "contentFeatures.dlna.org",
                                    "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000"
                                )
                                call.response.header(
                                    "TransferMode.DLNA.ORG",
                                    "Streaming"
                                )
                                call.response.header(
                                    "RealTimeInfo.DLNA.ORG",
                                    "DLNA.ORG_TLAG=*"
                                )
                                call.respondBytes(frameBytes, ContentType.Image.PNG, HttpStatusCode.OK)

                            }
                        }

                    get("/video/{titleVideo}") {
                            // Same title lookup as /photo. respondFile streams the file, and
                            // PartialContent turns range requests into partial responses.
                            val path =
                                hashMapPathFile[call.parameters["titleVideo"]]
                            path?.let {
                                val file = File(it)
                                call.response.header("Access-Control-Allow-Origin", "*")
                                call.response.header(
                                    "contentFeatures.dlna.org",
                                    "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000"
                                )
                                call.response.header(
                                    "TransferMode.DLNA.ORG",
                                    "Streaming"
                                )
                                call.response.header(
                                    "RealTimeInfo.DLNA.ORG",
                                    "DLNA.ORG_TLAG=*"
                                )
                                call.response.header(
                                    HttpHeaders.AcceptRanges,
                                    ContentDisposition.Attachment.withParameter(
                                        ContentDisposition.Parameters.FileName,
                                        "ktor_logo.mp4"
                                    ).toString()
                                )

                                call.respondFile(file)

                            }
                        }


                    get("/img_webcast_tv.webp") {
                        // Static images for the player page, read from the app's assets on every
                        // request.
                        call.respondBytes(
                            readAsset("img_webcast_tv.webp"),
                            contentType = ContentType.Image.PNG,
                            HttpStatusCode.OK
                        )
                    }
                    get("/logo.webp") {
                        call.respondBytes(
                            readAsset("logo.webp"),
                            contentType = ContentType.Image.PNG,
                            HttpStatusCode.OK
                        )
                    }
                    get("/play_button.webp") {
                        call.respondBytes(
                            readAsset("play_button.webp"),
                            contentType = ContentType.Image.PNG,
                            HttpStatusCode.OK
                        )
                    }
                    get("/favicon.webp") {
                        call.respondBytes(
                            readAsset("favicon.webp"),
                            contentType = ContentType.Image.PNG,
                            HttpStatusCode.OK
                        )
                        call.respondOutputStream {

                        }
                    }
                }
            }
            // Listens on Const.PORT. When the tvremote.local.ip system property is set, the
            // connector binds only that host; otherwise it uses Ktor's default host.
            connectors.add(
                EngineConnectorBuilder().apply {
                    port = Const.PORT
                    System.getProperty("tvremote.local.ip")?.let { host = it }

                }
            )
        }
        engine = embeddedServer(
            Jetty,
            environment
        ) {
            // Runs while the engine is being created, before it starts, and marks the state as a
            // receiver that cannot sample yet; a later "Ready" frame sets canSample to true.
            state.accept(isReceiver = true, canSample = false)
        }
        try {
            engine?.start(wait = false)
        } catch (e: java.lang.Exception) {
            Const.PORT = Utils.genPort()
            // The recursive call builds a fresh environment and engine on the new port and
            // replaces the engine field.
            start(measuredWidth, measuredHeight, state)
        }

    }

    fun stop() {
        // Waits up to one second for in-flight calls to finish, and at most five seconds in total.
        engine?.stop(1, 5, TimeUnit.SECONDS)
        isSendSocketPlay = false
        imageUrls.clear()
        // Cancelling both jobs ends the current socket's loops; setting engine to null marks the
        // server as stopped.
        sendJob?.cancel()
        sendJob = null
        receiveJob?.cancel()
        receiveJob = null
        engine = null
    }
}
