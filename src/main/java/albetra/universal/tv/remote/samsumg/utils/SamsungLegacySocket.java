/*
 * Talks to a TV over a raw TCP connection on port 55000, using a length-prefixed character
 * framing. openSocket connects asynchronously. On success it first writes an authentication frame
 * built from this phone's IP, a unique ID and a fixed name, then posts the outcome on the
 * EventBus. Key presses are sent as frames holding a fixed bundle name and a Base64 key code.
 * sendKeyCommand reconnects to the last host when the socket is not open. A single shared instance
 * owns the server and the socket.
 */
package albetra.universal.tv.remote.samsumg.utils;

import android.util.Base64;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.Util;
import com.koushikdutta.async.callback.ConnectCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class SamsungLegacySocket {

    private static SamsungLegacySocket instance;

    // MARK: - Properties
    private AsyncServer server;
    private AsyncSocket socket;
    private String host;

    // MARK: - Write

    private void writeString(Writer writer, final String string) {
        // Each field is one character holding the string's length, then a zero character, then the
        // text: "abc" becomes 3, 0, 'a', 'b', 'c'. A null string writes nothing, not even the
        // prefix.
        if (string != null) {
            try {
                writer.write(string.length());
                writer.write(0);
                writer.write(string);
            } catch (IOException e) { e.printStackTrace();
            }
        }
    }

    public static SamsungLegacySocket getInstance() {
        if (instance == null) {
            instance = new SamsungLegacySocket();
        }

        return instance;
    }

    // === Authentication ===

    private String buildAuthPayload(String iPhoneIP, String uniqueID, String deviceName) throws IOException {
        StringWriter writer = new StringWriter();
        // The payload starts with these two fixed characters, followed by the three Base64 fields
        // in the order IP, ID, name.
        writer.write(0x64);
        writer.write(0x00);

        String encodedIPString = Base64.encodeToString(iPhoneIP.getBytes(StandardCharsets.UTF_8), 2);
        writeString(writer, encodedIPString);

        String uuidEncoded = Base64.encodeToString(uniqueID.getBytes(StandardCharsets.UTF_8), 2);
        writeString(writer, uuidEncoded);

        String deviceNameEncoded = Base64.encodeToString(deviceName.getBytes(StandardCharsets.UTF_8), 2);
        writeString(writer, deviceNameEncoded);

        writer.flush();

        return writer.toString();
    }

    public String authenticationData() {
        String iphoneIP = Utils.getIPAddress(true);
        String uniqueID = Utils.uniqueID();
        String deviceName = "Samsung Remote";
        String authPayload;

        StringWriter writer = new StringWriter();
        // The outer frame is a zero character, then the bundle as one field, then the whole auth
        // payload nested as a second field, so the payload's inner fields sit inside an outer
        // length prefix.
        writer.write(0x00);
        final String bundle = "iphone.iapp.samsung";
        writeString(writer, bundle);

        try {
            authPayload = buildAuthPayload(iphoneIP, uniqueID, deviceName);
            writeString(writer, authPayload);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return writer.toString();
    }

    public void closeSocket() {
        // Teardown happens only while the server is running, and the socket is closed and cleared
        // only if it is still open.
        if (server != null) {
            if ((server.isRunning())) {
                server.stop();

                if (socket != null) {
                    if (socket.isOpen()) {
                        socket.close();
                        socket = null;
                    }
                }

                server = null;
            }
        }
    }

    public boolean isConnected() {
        return (socket != null && socket.isOpen());
    }

    public void openSocket(final String ipAddress) {
        if (server != null) {
            if ((server.isRunning())) {
                server.stop();

                if (socket != null) {
                    if (socket.isOpen()) {
                        socket.close();
                        socket = null;
                    }
                }

                server = null;
            }
        }

        // Kept so that sendKeyCommand can reconnect later without being given the address again.
        host = ipAddress;

        Util.SUPRESS_DEBUG_EXCEPTIONS = true;

        server = new AsyncServer();
        server.connectSocket(ipAddress, 55000, new ConnectCallback() {
            @Override
            public void onConnectCompleted(Exception ex, AsyncSocket asyncSocket) {
                // A null socket means the connect failed. The field is assigned only on success,
                // and authentication is written before anything else.
                if (asyncSocket != null) {
                    socket = asyncSocket;
                    socket.write(new ByteBufferList(authenticationData().getBytes()));
                }
                // The connecting screen finishes a Samsung connection on this event, as it does for
                // the web socket's.
                EventBus.getDefault().post(asyncSocket != null ? "isConnected" : "Not connected");
            }
        });
    }

    // === Commands ===
    // ==== Private ====
    private String encodeKey(String string) {
        StringWriter writer = new StringWriter();
        // Three zero characters come before the Base64 key field inside the key frame.
        writer.write(0x00);
        writer.write(0x00);
        writer.write(0x00);
        writeString(writer, Base64.encodeToString(string.getBytes(StandardCharsets.UTF_8), 2));

        return writer.toString();
    }

    // ==== Public ====
    public String remoteKeyCodeData(final String keyCode) {
        // A null or empty key code gives null instead of a frame.
        if ((keyCode == null) || (keyCode.length() == 0)) {
            return null;
        }

        StringWriter writer = new StringWriter();
        writer.write(0x00);

        final String bundle = "iphone.iapp.samsung";
        writeString(writer, bundle);
        writeString(writer, encodeKey(keyCode));

        return writer.toString();
    }

    /**
     * These three methods are empty: press, release and touch move do nothing on this transport.
     */
    public void sendCommandPress(String buttonID) {
    }

    public void sendCommandRelease(String buttonID) {
    }

    public void sendCommandTouchMove(int absoluteX, int absoluteY) {
    }

    public void sendKeyCommand(final String keyCode) {
        if ((socket == null) || (!socket.isOpen())) {
            // openSocket only starts an asynchronous connect; the socket field is set later, in
            // its callback.
            if ((host != null) && (host.length() > 0)) {
                openSocket(host);
            }
        }

        if (socket != null) {
            socket.write(new ByteBufferList(remoteKeyCodeData(keyCode).getBytes()));
        }
    }
}
