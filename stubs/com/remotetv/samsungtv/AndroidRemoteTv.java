/* Stand-in for the Android TV remote client (com.remotetv.samsungtv): replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.remotetv.samsungtv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.remotetv.samsungtv.remote.Remotemessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One remote session over a line protocol to the TV's remote port (system property
 * "standin.androidtv.port", default 6466): CODE asks the TV to show a pairing code, SECRET sends
 * the code the user read, HELLO opens the session, RKEY sends a key. Callbacks run on the main thread.
 */
public class AndroidRemoteTv {
    private static final String CLIENT_ID = UUID.randomUUID().toString();
    private static AndroidRemoteTv instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AndroidTvListener listener;
    private Socket socket;
    private BufferedReader in;
    private PrintWriter out;
    private volatile boolean connected;

    public static synchronized AndroidRemoteTv getInstance(Context context) {
        if (instance == null) instance = new AndroidRemoteTv();
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect(String ip, boolean firstTime, AndroidTvListener l) {
        executor.execute(() -> {
            listener = l;
            close();
            main.post(l::onConnectingToRemote);
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(ip, Integer.getInteger("standin.androidtv.port", 6466)), 3000);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
                if (firstTime || !hello()) requestSecret();
            } catch (IOException e) {
                failed(e);
            }
        });
    }

    public void sendSecret(String code) {
        executor.execute(() -> {
            try {
                if (call("SECRET", code)) {
                    main.post(listener::onPaired);
                    hello();
                } else {
                    main.post(() -> listener.onError("wrong pairing code"));
                    requestSecret();
                }
            } catch (IOException e) {
                failed(e);
            }
        });
    }

    public void sendCommand(Remotemessage.RemoteKeyCode keyCode, Remotemessage.RemoteDirection direction) {
        executor.execute(() -> {
            try {
                if (connected && !call("RKEY", keyCode.name(), direction.name())) main.post(() -> listener.onError("key refused"));
            } catch (IOException e) {
                failed(e);
            }
        });
    }

    private boolean hello() throws IOException {
        connected = call("HELLO");
        if (connected) {
            main.post(listener::onSessionCreated);
            main.post(listener::onConnected);
        }
        return connected;
    }

    private void requestSecret() throws IOException {
        if (!call("CODE")) throw new IOException("no pairing code");
        main.post(listener::onSecretRequested);
    }

    private boolean call(String verb, String... args) throws IOException {
        if (out == null) throw new IOException("not connected");
        out.println(verb + "\t" + CLIENT_ID + (args.length > 0 ? "\t" + String.join("\t", args) : ""));
        String reply = in.readLine();
        if (reply == null) throw new IOException("connection closed");
        return reply.startsWith("OK");
    }

    private void failed(IOException e) {
        boolean was = connected;
        close();
        AndroidTvListener l = listener;
        if (l == null) return;
        if (was) {
            main.post(l::onSessionEnded);
            main.post(l::onDisconnect);
        }
        main.post(() -> l.onError(e.getMessage()));
    }

    private void close() {
        connected = false;
        try { if (socket != null) socket.close(); } catch (IOException ignored) { }
        socket = null;
        out = null;
    }
}
