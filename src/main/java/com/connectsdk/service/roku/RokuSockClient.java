/*
 * Handles one accepted connection. A reader thread reads a single line and parses it as JSON. When
 * its m_type is player, it passes the title and status to the listener as a PlayerStatusResponse,
 * then closes the socket. activate starts the reader and writer threads, and terminate interrupts
 * them.
 */
package com.connectsdk.service.roku;

import android.text.TextUtils;

import com.connectsdk.service.RokuService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

import org.json.JSONException;
import org.json.JSONObject;

public class RokuSockClient {

    private RokuService.RokuResponseListener listener;

    private class Reader implements Runnable {
        @Override
        public void run() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Only the first line is read; if the stream ends first, readLine gives null and
                // nothing is parsed.
                String response = in.readLine();
                if (response != null) {
                    parseData(response);
                }
                // The socket is closed after this one read, so each client handles a single
                // message.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private class Writer implements Runnable {
        @Override
        public void run() {
        }
    }

    private final Socket socket;
    /**
     * The threads are created with the object, so activate can run only once; starting a Thread
     * twice throws IllegalThreadStateException.
     */
    private final Thread mReaderThread = new Thread(new Reader());
    private final Thread mWriterThread = new Thread(new Writer());

    public RokuSockClient(Socket sock, RokuService.RokuResponseListener rokuResponseListener) {
        listener = rokuResponseListener;
        socket = sock;
    }

    public void activate() {
        mReaderThread.start();
        mWriterThread.start();
    }

    public void parseData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString does not throw for missing keys, so only malformed JSON reaches the catch.
            String status = jsonObject.optString("status");
            String title = jsonObject.optString("title");
            String type = jsonObject.optString("m_type");

            // Example: {"m_type":"player","title":"A","status":"playing"} yields a response with
            // title A and status playing; any other m_type is ignored.
            if (TextUtils.equals(type, "player")) {
                if (listener != null) {
                    RokuService.PlayerStatusResponse response = new RokuService.PlayerStatusResponse();
                    response.title = title;
                    response.status = status;
                    listener.onResponse(response);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void terminate() {
        // Interrupt the reader and writer threads
        mReaderThread.interrupt();
        mWriterThread.interrupt();
    }
}
