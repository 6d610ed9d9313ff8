/* Stand-in TV (a plain stand-in, not a rebuilt TV): answers on 127.0.0.1 the protocols this app speaks -
   the Connect SDK and Android TV remote replacements' line commands and the Samsung remote websocket
   (wss, port 8002) - and prints and records every command it receives. */
package standin.tv;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: java standin.tv.StandInTv [kind:port[:pairing] ...]; kinds roku, samsung, android, dlna;
 * pairing FIRST_SCREEN, PIN_CODE, MIXED or ROKU. With no argument: roku:8060 samsung:8001
 * android:6466 dlna:49152. A samsung TV also serves the remote websocket on wss://127.0.0.1:8002 and
 * allows a new remote after 3 s (its person answers); a first-screen pairing is accepted after 1 s.
 * In-process: start(specs...), stop(), RECEIVED (one line per command, "name: command"); with userAnswers
 * these questions wait for answer() (the runner's step tv allow) instead.
 */
public class StandInTv {
    public static final List<String> RECEIVED = new CopyOnWriteArrayList<>();
    public static final String[] DEFAULT = {"roku:8060", "samsung:8001", "android:6466", "dlna:49152"};
    public static final int SAMSUNG_PORT = 8002;
    /** How long the Samsung TV's person takes to allow a new remote, in ms. */
    private static final long ALLOW_REMOTE_MS = 3000;
    /** Set by the runner: a TV's question (allow a new remote, accept a pairing) waits for answer(), not a delay. */
    public static volatile boolean userAnswers;
    /** Questions asked and answered while userAnswers (guarded by StandInTv.class). */
    private static int asked, answered;
    /** Length of every loaded media item, in ms. */
    public static volatile long mediaDurationMs = 60000;
    private static final List<java.io.Closeable> OPEN = Collections.synchronizedList(new ArrayList<>());
    private static final Random RANDOM = new Random();
    private static final String KEYS = "KeyControl.Up,KeyControl.Down,KeyControl.Left,KeyControl.Right,KeyControl.OK,KeyControl.Home,KeyControl.KeyCode,";
    private static final String MEDIA = "MediaPlayer.Play.Video,MediaPlayer.Display.Image,MediaControl.Play,MediaControl.Pause,MediaControl.Stop,"
            + "MediaControl.Seek,MediaControl.Position,MediaControl.Duration,MediaControl.PlayState.Subscribe,VolumeControl.Volume.Get,VolumeControl.Volume.Set";
    private static final String REMOTE = "Launcher.App.List,Launcher.App,Launcher.RunningApp.Subscribe,TVControl.Channel.Subscribe,PowerControl.Off,"
            + "MouseControl.Move,MouseControl.Scroll,MouseControl.Click,TextInputControl.Send,";
    private static final String[] APPS = {"home", "Home", "netflix", "Netflix", "youtube", "YouTube", "music", "Music"};

    public static void main(String[] args) throws Exception {
        start(args.length == 0 ? DEFAULT : args);
        Thread.currentThread().join();
    }

    public static synchronized void start(String... specs) throws Exception {
        for (String spec : specs) {
            String[] p = spec.split(":");
            Tv tv = new Tv(p[0], Integer.parseInt(p[1]), p.length > 2 ? p[2] : null);
            serve(new ServerSocket(tv.port, 50, InetAddress.getLoopbackAddress()), tv, false);
            if (tv.kind.equals("samsung")) serve(tls(), tv, true);
            System.out.println("stand-in TV " + tv.name + " on 127.0.0.1:" + tv.port);
        }
    }

    public static synchronized void stop() {
        answered = asked;
        StandInTv.class.notifyAll();
        synchronized (OPEN) {
            for (java.io.Closeable c : OPEN) try { c.close(); } catch (IOException ignored) { }
            OPEN.clear();
        }
    }

    /** The person at a TV allows what it asks on screen; false if no TV asks. */
    public static synchronized boolean answer() {
        if (answered >= asked) return false;
        answered++;
        StandInTv.class.notifyAll();
        return true;
    }

    /** A TV's question waits for its person: answer() with userAnswers, else the delay. */
    private static void awaitAnswer(long ms) throws InterruptedException {
        if (!userAnswers) { Thread.sleep(ms); return; }
        synchronized (StandInTv.class) {
            for (int n = ++asked; answered < n; ) StandInTv.class.wait();
        }
    }

    static void log(Tv tv, String line) {
        line = tv.name + ": " + line;
        RECEIVED.add(line);
        System.out.println(line);
    }

    private static void serve(ServerSocket server, Tv tv, boolean websocket) {
        OPEN.add(server);
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    OPEN.add(s);
                    new Thread(() -> {
                        try (s) {
                            if (websocket) websocket(tv, s); else lines(tv, s);
                        } catch (Exception ignored) {
                        } finally {
                            OPEN.remove(s);
                        }
                    }).start();
                } catch (IOException ignored) { }
            }
        }, "stand-in TV " + tv.port);
        t.setDaemon(true);
        t.start();
    }

    private static void lines(Tv tv, Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
        String[] session = {null};
        for (String line; (line = in.readLine()) != null; ) {
            log(tv, line.replace('\t', ' '));
            String[] f = line.split("\t", -1);
            // A first-screen pairing: the TV asks its person to accept the phone (outside the TV's lock).
            if (f[0].equals("WAITPAIR")) {
                log(tv, "SHOW accept the phone's pairing?");
                awaitAnswer(1000);
            }
            if (!f[0].equals("SUBSCRIBE")) {
                String reply;
                try { reply = tv.handle(f, session); } catch (Exception e) { reply = "ERR\t" + e; }
                out.println(reply);
                continue;
            }
            s.setSoTimeout(200);
            for (String last = null; ; ) {
                String v = f[1].equals("APP") ? tv.app : tv.state();
                if (!v.equals(last)) out.println(last = v);
                try { if (in.read() < 0) return; } catch (SocketTimeoutException ignored) { }
            }
        }
    }

    /** The Samsung remote channel: HTTP upgrade, ms.channel.connect with a token, then text frames. */
    private static void websocket(Tv tv, Socket s) throws Exception {
        InputStream in = s.getInputStream();
        OutputStream out = s.getOutputStream();
        String request = readLine(in), key = "";
        for (String h; !(h = readLine(in)).isEmpty(); )
            if (h.toLowerCase().startsWith("sec-websocket-key:")) key = h.substring(18).trim();
        byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8));
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        log(tv, "WS " + request);
        int t = request.indexOf("token=");
        String token = t < 0 ? "" : request.substring(t + 6).split("[& ]")[0];
        if (!tv.paired.contains(token)) {
            log(tv, "SHOW allow a new remote?" + (userAnswers ? "" : " (answered in " + ALLOW_REMOTE_MS / 1000 + " s)"));
            awaitAnswer(ALLOW_REMOTE_MS);
            token = String.valueOf(10000000 + RANDOM.nextInt(90000000));
            tv.paired.add(token);
            log(tv, "SHOW allowed a new remote, token " + token);
        }
        frame(out, 1, "{\"event\":\"ms.channel.connect\",\"data\":{\"id\":\"" + UUID.randomUUID() + "\",\"token\":\"" + token + "\"}}");
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            long n = b1 & 127;
            if (n >= 126) {
                int bytes = n == 126 ? 2 : 8;
                n = 0;
                for (int i = 0; i < bytes; i++) n = (n << 8) | in.read();
            }
            // The handshake checks no Upgrade, Connection or version header, and a request without
            // a key still gets 101. RFC 6455 has the server answer an invalid handshake with an
            // error status instead.
            byte[] mask = (b1 & 128) != 0 ? in.readNBytes(4) : new byte[4];
            byte[] data = in.readNBytes((int) n);
            for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            // The FIN bit is not read. A continuation frame (opcode 0) of a fragmented message is
            // read and dropped, so only the first fragment of a text message is logged, whereas
            // RFC 6455 joins the fragments into one message.
            int op = b0 & 15;
            if (op == 1) log(tv, "WS " + new String(data, StandardCharsets.UTF_8));
            else if (op == 9) frame(out, 10, new String(data, StandardCharsets.UTF_8));
            else if (op == 8) { frame(out, 8, ""); return; }
        }
    }

    private static void frame(OutputStream out, int op, String text) throws IOException {
        byte[] d = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (d.length < 126) f.write(d.length);
        else { f.write(126); f.write(d.length >> 8); f.write(d.length & 255); }
        f.write(d);
        out.write(f.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** TLS server socket on 127.0.0.1:8002 with a self-signed key that keytool makes on first use. */
    private static ServerSocket tls() throws Exception {
        char[] pass = "standin".toCharArray();
        File store = new File(System.getProperty("java.io.tmpdir"), "standin-tv.p12");
        if (!store.exists()) {
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "tv",
                    "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", "standin").redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl.getServerSocketFactory().createServerSocket(SAMSUNG_PORT, 50, InetAddress.getLoopbackAddress());
    }

    static class Tv {
        final String kind, name, model, service, capabilities, pairing;
        final int port;
        final Set<String> paired = ConcurrentHashMap.newKeySet();
        volatile String app = "home\tHome";
        String pin, code, url, state = "Idle";
        long position, since, duration;
        float volume = 0.5f;

        Tv(String kind, int port, String pairing) {
            this.kind = kind;
            this.port = port;
            this.pairing = pairing;
            switch (kind) {
                case "roku": name = "Roku Stand-in TV"; model = "Roku Ultra"; service = "Roku"; capabilities = KEYS + REMOTE + MEDIA; break;
                case "samsung": name = "Samsung Stand-in TV"; model = "QE55Q80T"; service = "DLNA"; capabilities = MEDIA; break;
                case "android": name = "Android Stand-in TV"; model = "Android TV"; service = "Chromecast"; capabilities = MEDIA; break;
                case "dlna": name = "DLNA Stand-in Renderer"; model = "MediaRenderer"; service = "DLNA"; capabilities = MEDIA; break;
                default: throw new IllegalArgumentException("unknown kind " + kind);
            }
        }

        synchronized String handle(String[] f, String[] session) throws Exception {
            switch (f[0]) {
                case "INFO": return String.join("\t", "OK", kind + "-" + port, name, model, service, capabilities);
                case "CONNECT":
                    if (pairing == null || paired.contains(f[1])) return "OK";
                    if (!pairing.equals("FIRST_SCREEN") && !pairing.equals("ROKU")) show("PIN " + (pin = String.valueOf(1000 + RANDOM.nextInt(9000))));
                    return "PAIR\t" + pairing;
                case "WAITPAIR":
                    show("pairing accepted on screen");
                    paired.add(f[1]);
                    return "OK";
                case "PAIRKEY":
                    if (pin == null || !pin.equals(f[2])) return "ERR\twrong pairing key";
                    paired.add(f[1]);
                    return "OK";
                case "CODE":
                    show("pairing code " + (code = String.format("%06X", RANDOM.nextInt(0x1000000))));
                    return "OK";
                case "SECRET":
                    if (code == null || !code.equalsIgnoreCase(f[2])) return "ERR\twrong pairing code";
                    paired.add(f[1]);
                    code = null;
                    return "OK";
                case "HELLO":
                    if (!paired.contains(f[1])) return "ERR\tnot paired";
                    session[0] = f[1];
                    return "OK";
                case "RKEY": return f[1].equals(session[0]) ? "OK" : "ERR\tno remote session";
                case "KEY": case "TEXT": case "MOUSE": case "DISCONNECT": case "POWER": return "OK";
                case "VOLUME":
                    if (f.length > 1) volume = Math.max(0, Math.min(1, Float.parseFloat(f[1])));
                    return "OK\t" + volume;
                case "LOAD": case "IMAGE": return load(f[0].equals("LOAD"), f[1]);
                case "PLAY": return play("Playing");
                case "PAUSE": return play("Paused");
                case "STOP": url = null; position = 0; state = "Idle"; return "OK";
                case "SEEK": if (url == null) return "ERR\tno media"; position(); position = Long.parseLong(f[1]); since = System.currentTimeMillis(); return "OK";
                case "POSITION": return url == null ? "ERR\tno media" : "OK\t" + position();
                case "DURATION": return url == null ? "ERR\tno media" : "OK\t" + duration;
                case "APPS": return "OK\t" + String.join("\t", APPS);
                case "LAUNCH":
                    for (int i = 0; i < APPS.length; i += 2) if (APPS[i].equals(f[1])) { app = APPS[i] + "\t" + APPS[i + 1]; return "OK\t" + APPS[i]; }
                    return "ERR\tno such app";
                case "CLOSE":
                    if (f[1].equals("media")) return handle(new String[]{"STOP"}, session);
                    if (app.startsWith(f[1] + "\t")) app = "home\tHome";
                    return "OK";
                default: return "ERR\tunknown command";
            }
        }

        /** Fetches the phone's URL over HTTP (loopback only), as a renderer would, then shows it. */
        private String load(boolean media, String link) throws Exception {
            URL u = new URL(link);
            if (!u.getHost().matches("127(\\.\\d+){3}|localhost|\\[::1]")) return "ERR\tnot a loopback address";
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Range", "bytes=0-65535");
            long n;
            try (InputStream in = c.getInputStream()) { n = in.transferTo(OutputStream.nullOutputStream()); }
            catch (IOException e) { show("fetch " + link + " failed: " + c.getResponseCode()); return "ERR\tfetch failed"; }
            show("fetched " + link + " -> " + c.getResponseCode() + " " + c.getContentType() + " " + n + " bytes");
            url = link;
            position = 0;
            since = System.currentTimeMillis();
            duration = media ? mediaDurationMs : 0;
            state = media ? "Playing" : "Idle";
            return "OK";
        }

        private String play(String next) {
            // A Roku takes play/pause with nothing cast as its remote's Play key.
            if (url == null && kind.equals("roku")) { show("Play key"); return "OK"; }
            if (url == null) return "ERR\tno media";
            position();
            if (!state.equals("Finished")) state = next;
            since = System.currentTimeMillis();
            return "OK";
        }

        synchronized long position() {
            long now = System.currentTimeMillis();
            if (state.equals("Playing")) {
                position = Math.min(duration, position + now - since);
                if (position >= duration) state = "Finished";
            }
            since = now;
            return position;
        }

        synchronized String state() {
            position();
            return state;
        }

        private void show(String s) {
            log(this, "SHOW " + s);
        }
    }
}
