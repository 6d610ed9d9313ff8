/*
 * Listens on TCP port 2538 on its own thread and hands each accepted connection to a new
 * RokuSockClient, which reads player status and reports it to the shared listener. The socket is
 * opened in the constructor. start launches the accept loop, and stop interrupts it, closes the
 * socket and terminates the clients in the set. If binding the port failed, start and stop do
 * nothing.
 */
package com.connectsdk.service.roku;

import com.connectsdk.service.RokuService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;

public class PlayerStatusServer implements Runnable {

    /**
     * Guarded by synchronizing on the set itself.
     */
    private final HashSet<RokuSockClient> clients = new HashSet<>();
    private final RokuService.RokuResponseListener rokuResponseListener;

    public final static int PORT = 2538;
    private ServerSocket mServerSocket;
    private Thread mServerThread;

    public PlayerStatusServer(RokuService.RokuResponseListener rokuResponseListener) {
        this.rokuResponseListener = rokuResponseListener;
        try {
            mServerSocket = new ServerSocket(PORT);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void acceptClient(RokuSockClient client) {
        client.activate();
    }

    private void removeClient(RokuSockClient client) {
        client.terminate();
        synchronized (clients) {
            clients.remove(client);
        }
    }

    private void shutdown() {
        synchronized (clients) {
            for (RokuSockClient cl : clients)
                cl.terminate();

            clients.clear();
        }
    }

    @Override
    public void run() {
        while (true) {
            // Closing the socket in stop makes accept throw; the exception is printed, and this
            // check then ends the loop.
            if (mServerSocket == null || mServerSocket.isClosed() || mServerThread.isInterrupted())
                break;

            Socket s = null;
            try {
                s = mServerSocket.accept();
                acceptClient(new RokuSockClient(s, rokuResponseListener));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // server socket is shutdown/closed
    }

    public void start() {
        if (mServerSocket == null) return;
        mServerThread = new Thread(this);
        mServerThread.start();
    }

    public void stop() {
        if (mServerSocket == null) return;
        // Interrupting alone does not unblock a pending accept; closing the socket below is what
        // does.
        mServerThread.interrupt();
        try {
            mServerSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        shutdown();
    }
}
