/*
 * Holds one shared WebSocket connection to a Samsung TV's remote-control channel and turns user
 * actions into the JSON messages that channel accepts. openSocket connects on a background thread,
 * sending the app name and any pairing token stored in Hawk under the device name. The TV's
 * replies arrive through onFrame, which posts connection-status strings on EventBus, and through
 * onTextMessage, which stores a new token, sends a command queued by openSocketWithCommand, and
 * rebroadcasts app lists and icons as Intents. Each send method builds its message on a fresh
 * thread and drops it unless the socket is open, and all callers share the fields of the one
 * instance from getInstance.
 */
package albetra.universal.tv.remote.samsumg.utils;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Base64;

import albetra.universal.tv.remote.R;
import albetra.universal.tv.remote.util.LogUtil;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only onConnected, onFrame and onTextMessage do any work; every other listener callback is left
 * empty, so errors and disconnects reach callers only through the close-frame branch of onFrame.
 */
public class SamsungWebSocket implements WebSocketListener {

    /**
     * Created on the first getInstance call and reused afterwards, so every screen talks through
     * the same socket and the same pending-command state.
     */
    private static SamsungWebSocket instance;
    /**
     * Replaced on each openSocket and set to null by closeSocket; every sender checks it for null
     * and isOpen before use.
     */
    private WebSocket webSocket;
    /**
     * Context, host and deviceName are kept from the last openSocket so that sendKeyCommand can
     * reconnect and onTextMessage can broadcast and store the token without being passed them
     * again.
     */
    private Context context;
    private String host;
    private String deviceName;
    /**
     * Set by openSocketWithCommand and consumed once by the ms.channel.connect branch of
     * onTextMessage, which clears it before sending pendingCommand.
     */
    private boolean commandPending;
    private String pendingCommand;
    /**
     * Read by the timer in onTextMessage 1.5 s after the pending command is sent: true closes the
     * socket, false sends KEY_ENTER instead. It is reset there so a later plain command does not
     * also close.
     */
    private boolean closeAfterCommand = false;

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {

    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {

    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException cause) throws Exception {

    }

    @Override
    public void onConnected(WebSocket websocket, Map<String,
            List<String>> headers) throws Exception {
        // Handle the connection event
        LogUtil.theNv("connected");
    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                               WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {

    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {

    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        // Text frames are checked by substring rather than parsed; close frames count as a lost
        // connection, so subscribers get "Not connected" whether the TV refuses, times out or
        // hangs up.
        if (frame.isTextFrame() && frame.getPayloadText() != null) {
            // Payload may carry the pairing token, so only its length is logged
            LogUtil.theNv("onFrame: " + frame.getPayloadText().length() + " chars");
            // Handle the incoming frame
            if (frame.getPayloadText().contains("ms.channel.connect")) {
                // Response is the channel connect event, so it's connected
                EventBus.getDefault().post("isConnected");
            } else {
                // Response is an unauthorized or timeout event, so it's not connected
                if (frame.getPayloadText().contains("ms.channel.unauthorized")
                        || frame.getPayloadText().contains("ms.channel.timeOut")) {
                    EventBus.getDefault().post("Not connected");
                }
            }
        } else if (frame.isCloseFrame()) {
            // Close frame, so it's not connected
            EventBus.getDefault().post("Not connected");
        }
    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {

    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {

    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {

    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {

    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {

    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {

    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        // The whole message must be JSON with an "event" key; otherwise getString throws a
        // JSONException that leaves this callback.
        JSONObject object = new JSONObject(text);

        String event = object.getString("event");
        if (event.equals("ms.channel.connect")) {
            JSONObject data = object.getJSONObject("data");
            if (data != null) {
                // A token is present when the TV accepts the pairing; it is stored under
                // deviceName + "_token", the same key openSocket reads, so the next connect to
                // that device sends it back.
                if (!data.isNull("token")) {
                    String token = data.getString("token");
                    Hawk.put(deviceName + "_token", token);
                }
            }
            // Runs only for a connection opened by openSocketWithCommand, and only once, because
            // the flag is cleared before the command is sent.
            if (commandPending) {
                commandPending = false;
                sendMessage(pendingCommand);
                // A new Timer runs the follow-up 1500 ms after the command. Example:
                // openSocketWithCommand(ctx, "TV", ip, cmd, true) sends cmd, then closes the
                // socket 1.5 s later; with false, or with the four-argument overload, KEY_ENTER is
                // clicked instead.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (closeAfterCommand) {
                            closeAfterCommand = false;
                            closeSocket();
                        } else {
                            // sendKeyCommand goes through its own thread and reconnects if the
                            // socket has closed by then.
                            sendKeyCommand("KEY_ENTER");
                        }
                    }
                }, 1500);
            }
        } else if (event.equals("ed.installedApp.get")) {
            // Any missing key or bad type in the app-list reply is caught and ignored, so no
            // APPS_LIST broadcast is sent for it.
            try {
                JSONObject data = object.getJSONObject("data");
                JSONArray apps = data.getJSONArray("data");
                Intent intent = new Intent("APPS_LIST");
                intent.putExtra("apps", apps.toString());
                // Receivers get the inner "data" array as a JSON string in the "apps" extra and
                // must parse it themselves.
                context.sendBroadcast(intent);
            } catch (Exception e) {
            }

        } else if (event.equals("ed.apps.icon")) {
            // Unlike the app-list branch, a missing iconPath or imageBase64 here throws out of the
            // callback and no NEW_ICON broadcast is sent.
            JSONObject data = object.getJSONObject("data");
            Intent intent = new Intent("NEW_ICON");
            intent.putExtra("iconPath", data.getString("iconPath"));
            // The TV's imageBase64 field is passed on under the extra name iconBase64, paired with
            // the iconPath that getIcon asked for.
            intent.putExtra("iconBase64", data.getString("imageBase64"));
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {

    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {

    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {

    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {

    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {

    }

    /**
     * Lazily creates the instance on first call; later calls return that same object.
     */
    public static SamsungWebSocket getInstance() {
        if (instance == null) {
            instance = new SamsungWebSocket();
        }
        return instance;
    }

    /**
     * Stores the target first so that later reconnects and token lookups use it, then opens the
     * socket off the caller's thread because connect() blocks until the handshake ends or fails.
     */
    public void openSocket(Context context, String deviceName, String ipAddress) {
        this.host = ipAddress;
        this.context = context;
        this.deviceName = deviceName;

        new Thread() {
            @Override
            public void run() {
                try {
                    // Connection attempts give up after 10000 ms, that is 10 seconds.
                    WebSocketFactory webSocketFactory = new WebSocketFactory().setConnectionTimeout(10000);

                    // Naive SSL
                    SSLContext sslContext = SamsungNaiveSSLContext.getInstance("TLS");
                    webSocketFactory.setSSLContext(sslContext);
                    // The TV is reached by bare IP address on port 8002, so hostname checking is
                    // turned off and the SSL context from SamsungNaiveSSLContext is used for the
                    // handshake.
                    webSocketFactory.setVerifyHostname(false);

                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);

                    // Hawk returns the empty default when this device name has never been paired,
                    // which selects the URL without a token parameter.
                    String token = Hawk.get(deviceName + "_token", "");
                    // The app name is Base64-encoded without line breaks so it fits in the query
                    // string; it is the name the TV shows when it asks the user to allow the
                    // connection.
                    if (token.length() == 0)
                        webSocket = webSocketFactory.createSocket("https://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString(context.getString(R.string.app_name).getBytes("UTF-8"), Base64.NO_WRAP));
                    else
                        webSocket = webSocketFactory.createSocket("https://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString(context.getString(R.string.app_name).getBytes("UTF-8"), Base64.NO_WRAP) + "&token=" + token);
                    // The listener is added before connect() so no handshake or first-frame
                    // callback is missed.
                    webSocket.addListener(SamsungWebSocket.this);
                    webSocket.connect();
                } catch (Exception e) {
                    // A failed connect is only printed; no EventBus post or broadcast is made, so
                    // callers see it only as isConnected() staying false.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The command is queued after the connect thread has started; it is sent from onTextMessage
     * when the TV reports ms.channel.connect, and KEY_ENTER follows 1.5 s later.
     */
    public void openSocketWithCommand(Context context, String deviceName, String ipAddress, String command) {
        openSocket(context, deviceName, ipAddress);
        commandPending = true;
        pendingCommand = command;
    }

    /**
     * Same as the four-argument form, but close decides whether the socket is shut 1.5 s after the
     * command instead of sending KEY_ENTER.
     */
    public void openSocketWithCommand(Context context, String deviceName, String ipAddress, String command, boolean close) {
        openSocket(context, deviceName, ipAddress);
        commandPending = true;
        pendingCommand = command;
        closeAfterCommand = close;
    }

    /**
     * Disconnects on a background thread; if the socket is already null or not open nothing
     * happens and the field keeps its value.
     */
    public void closeSocket() {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    webSocket.disconnect();
                    webSocket = null;
                }
            }
        }.start();
    }

    /**
     * Sends a single Click of the named key. If there is no socket or it is CLOSED, it reconnects
     * with the stored context, deviceName and host instead, and the key itself is not sent or
     * queued.
     */
    public void sendKeyCommand(String cmd) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.remote.control");
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("Cmd", "Click");
                        paramObject.put("DataOfCmd", cmd);
                        paramObject.put("Option", "false");
                        paramObject.put("TypeOfRemote", "SendRemoteKey");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                } else if (webSocket == null || webSocket.getState() == WebSocketState.CLOSED) {
                    // Reconnecting needs a prior openSocket to have stored a context and non-empty
                    // host; before that the call does nothing.
                    if (context != null && host != null && host.length() > 0) {
                        openSocket(context, deviceName, host);
                    }
                }
            }
        }.start();
    }

    /**
     * Sends the Press half of a held key; unlike sendKeyCommand it does not reconnect when the
     * socket is closed, and sendCommandRelease sends the matching Release.
     */
    public void sendCommandPress(String cmd) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.remote.control");
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("Cmd", "Press");
                        paramObject.put("DataOfCmd", cmd);
                        paramObject.put("Option", "false");
                        paramObject.put("TypeOfRemote", "SendRemoteKey");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * Types text into the TV's focused input field rather than pressing keys.
     */
    public void sendTextData(String text) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.remote.control");
                        JSONObject paramObject = new JSONObject();
                        // The text goes in Base64 with Android's default flags, and DataOfCmd
                        // names that encoding so the TV decodes it.
                        paramObject.put("Cmd", Base64.encodeToString(text.getBytes(), 0));
                        paramObject.put("TypeOfRemote", "SendInputString");
                        paramObject.put("DataOfCmd", "base64");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * Runs on the caller's thread and drops the message without notice when the socket is missing
     * or not open; the send methods call it from their own threads and onTextMessage from the
     * listener's.
     */
    public void sendMessage(String message) {
        if (webSocket != null && webSocket.isOpen()) {
            webSocket.sendText(message);
        }
    }

    /**
     * True only while a socket exists and the library reports it open; it says nothing about
     * whether the TV has accepted the pairing, which is posted separately as "isConnected" by
     * onFrame.
     */
    public boolean isConnected() {
        return webSocket != null && webSocket.isOpen();
    }

    /**
     * Asks the TV for its installed apps; the reply is handled by the ed.installedApp.get branch
     * of onTextMessage, which broadcasts it as APPS_LIST.
     */
    public void getApps() {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.channel.emit");
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("data", "");
                        paramObject.put("event", "ed.installedApp.get");
                        paramObject.put("to", "host");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * Asks the TV for one app icon; the reply comes back through onTextMessage as a NEW_ICON
     * broadcast carrying the path and the Base64 image.
     */
    public void getIcon(String iconPath) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.channel.emit");
                        JSONObject paramObject = new JSONObject();
                        JSONObject dataObject = new JSONObject();
                        dataObject.put("iconPath", iconPath);
                        paramObject.put("data", dataObject);
                        paramObject.put("event", "ed.apps.icon");
                        paramObject.put("to", "host");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * type selects the launch action: 2 sends DEEP_LINK, and any other value, for example 0 or 1,
     * sends NATIVE_LAUNCH.
     */
    public void launchApp(String appId, int type) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.channel.emit");
                        JSONObject paramObject = new JSONObject();
                        JSONObject dataObject = new JSONObject();
                        if (type == 2) {
                            dataObject.put("action_type", "DEEP_LINK");
                        } else {
                            dataObject.put("action_type", "NATIVE_LAUNCH");
                        }
                        dataObject.put("appId", appId);
                        paramObject.put("data", dataObject);
                        paramObject.put("event", "ed.apps.launch");
                        paramObject.put("to", "host");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * Sends one pointer move to the TV's mouse device with the given x and y and the current time
     * in milliseconds.
     */
    public void sendCommandTouchMove(int x, int y) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.remote.control");
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("Cmd", "Move");
                        paramObject.put("TypeOfRemote", "ProcessMouseDevice");
                        JSONObject posObject = new JSONObject();
                        posObject.put("x", x);
                        posObject.put("y", y);
                        posObject.put("Time", System.currentTimeMillis());
                        paramObject.put("position", posObject);
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }

    /**
     * Ends a key held by sendCommandPress; callers pair the two with the same key name, and like
     * Press it is dropped when the socket is not open.
     */
    public void sendCommandRelease(String cmd) {
        new Thread() {
            @Override
            public void run() {
                if (webSocket != null && webSocket.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "ms.remote.control");
                        JSONObject paramObject = new JSONObject();
                        paramObject.put("Cmd", "Release");
                        paramObject.put("DataOfCmd", cmd);
                        paramObject.put("Option", "false");
                        paramObject.put("TypeOfRemote", "SendRemoteKey");
                        jsonObject.put("params", paramObject);

                        sendMessage(jsonObject.toString());
                    } catch (JSONException e) {
                    }
                }
            }
        }.start();
    }
}
