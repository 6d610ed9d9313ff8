/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service.command;

import java.io.IOException;
import java.net.Socket;

/** A push channel from the TV, open until unsubscribed. */
public class ServiceSubscription<T> {
    final Socket socket = new Socket();

    public Socket getSocket() { return socket; }

    public void unsubscribe() {
        try { socket.close(); } catch (IOException ignored) { }
    }
}
