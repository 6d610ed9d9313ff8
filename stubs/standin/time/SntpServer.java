// Stand-in SNTP time server (RFC 4330, 127.0.0.1 only) answering with this machine's clock, for the TrueTime replacement.
package standin.time;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

public class SntpServer {
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;
    private static DatagramSocket socket;

    /** Starts on 127.0.0.1 (port 0 = any free port) and points the "standin.sntp" setting at it. */
    public static synchronized int start(int port) throws IOException {
        if (socket != null) return socket.getLocalPort();
        DatagramSocket s = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        socket = s;
        Thread t = new Thread(() -> serve(s), "sntp-standin");
        t.setDaemon(true);
        t.start();
        System.setProperty("standin.sntp", "127.0.0.1:" + s.getLocalPort());
        return s.getLocalPort();
    }

    public static synchronized void stop() {
        if (socket != null) socket.close();
        socket = null;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("SNTP server on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8123));
        Thread.currentThread().join();
    }

    private static void serve(DatagramSocket s) {
        byte[] in = new byte[48];
        while (!s.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(in, 48);
                s.receive(p);
                long received = System.currentTimeMillis();
                if (p.getLength() < 48 || (in[0] & 7) != 3) continue;
                byte[] out = new byte[48];
                out[0] = (byte) ((in[0] & 0x38) | 4); // LI 0, client's version, mode 4 (server)
                out[1] = 1; // stratum 1
                out[2] = in[2];
                out[3] = (byte) -20; // precision about 1 us
                System.arraycopy("LOCL".getBytes("US-ASCII"), 0, out, 12, 4);
                time(out, 16, received);
                System.arraycopy(in, 40, out, 24, 8); // originate = client's transmit
                time(out, 32, received);
                time(out, 40, System.currentTimeMillis());
                s.send(new DatagramPacket(out, 48, p.getSocketAddress()));
            } catch (IOException e) {
                if (!s.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void time(byte[] b, int at, long millis) {
        long ms = millis + NTP_EPOCH_OFFSET_MS;
        ByteBuffer.wrap(b, at, 8).putInt((int) (ms / 1000)).putInt((int) (ms % 1000 * 0x100000000L / 1000));
    }
}
