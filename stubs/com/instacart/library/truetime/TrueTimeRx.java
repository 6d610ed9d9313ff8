// Replacement for com.instacart.library.truetime.TrueTimeRx (SNTP client, RFC 4330), written from this app's callers.
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import io.reactivex.Single;

/** Asks the SNTP server in the "standin.sntp" setting (host[:port], default 127.0.0.1:8123) instead of the named host; an empty setting uses the named host on port 123. */
public class TrueTimeRx {
    public static final String SERVER_PROPERTY = "standin.sntp";
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;

    /**
     * Each call here gives a new instance that keeps no synced time, unlike the library, whose
     * build() hands back one shared instance that remembers the result of initializeRx for its
     * now().
     */
    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    /** Emits the server's current time, corrected for the round trip. */
    public Single<Date> initializeRx(String ntpHost) {
        return Single.fromCallable(() -> {
            String server = System.getProperty(SERVER_PROPERTY, "127.0.0.1:8123");
            if (server.isEmpty()) server = ntpHost;
            int colon = server.lastIndexOf(':');
            String host = colon < 0 ? server : server.substring(0, colon);
            int port = colon < 0 ? 123 : Integer.parseInt(server.substring(colon + 1));
            return new Date(System.currentTimeMillis() + offset(host, port));
        });
    }

    private static long offset(String host, int port) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            byte[] buf = new byte[48];
            buf[0] = 0x23; // LI 0, version 4, mode 3 (client)
            long t1 = System.currentTimeMillis();
            writeTime(buf, 40, t1);
            byte[] sent = Arrays.copyOfRange(buf, 40, 48);
            socket.send(new DatagramPacket(buf, 48, InetAddress.getByName(host), port));
            DatagramPacket reply = new DatagramPacket(new byte[48], 48);
            socket.receive(reply);
            long t4 = System.currentTimeMillis();
            byte[] r = reply.getData();
            if (reply.getLength() < 48 || (r[0] & 7) != 4 || (r[0] >> 6 & 3) == 3 || r[1] == 0
                    || !Arrays.equals(sent, Arrays.copyOfRange(r, 24, 32)))
                throw new IOException("Bad SNTP reply from " + host);
            long t2 = readTime(r, 32), t3 = readTime(r, 40);
            return ((t2 - t1) + (t3 - t4)) / 2;
        }
    }

    private static long readTime(byte[] b, int at) {
        ByteBuffer bb = ByteBuffer.wrap(b, at, 8);
        long seconds = bb.getInt() & 0xffffffffL, fraction = bb.getInt() & 0xffffffffL;
        return seconds * 1000 + fraction * 1000 / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }

    private static void writeTime(byte[] b, int at, long millis) {
        long ms = millis + NTP_EPOCH_OFFSET_MS;
        ByteBuffer.wrap(b, at, 8).putInt((int) (ms / 1000)).putInt((int) (ms % 1000 * 0x100000000L / 1000));
    }
}
