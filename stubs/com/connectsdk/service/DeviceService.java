/* Stand-in for Connect SDK: replacement written from this app's callers; talks to a stand-in TV on loopback. */
package com.connectsdk.service;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.ToastControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.WebAppLauncher;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The one service of a stand-in TV: every capability is a tab-separated command line sent to
 * host:port, answered by one line "OK[\tvalue...]" or "ERR\tmessage". Results reach listeners on
 * the main thread.
 */
public class DeviceService implements MediaPlayer, MediaControl, VolumeControl, KeyControl, Launcher,
        TVControl, PowerControl, MouseControl, TextInputControl, ToastControl, ExternalInputControl,
        WebAppLauncher {
    /**
     * Connect SDK has one service subclass per TV protocol, each with its own capabilities, while
     * here this one class answers every capability.
     */
    public enum PairingType { FIRST_SCREEN, PIN_CODE, MIXED, ROKU }

    public static final String CLIENT_ID = UUID.randomUUID().toString();
    private final String host;
    private final int port;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<ServiceSubscription<?>> subscriptions = new CopyOnWriteArrayList<>();

    public DeviceService(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Sends one command and returns the TV's reply line. */
    public static String send(String host, int port, String... fields) throws IOException {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), 3000);
            s.setSoTimeout(20000);
            new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8).println(line(fields));
            String reply = reader(s).readLine();
            if (reply == null) throw new IOException("no reply");
            return reply;
        }
    }

    public String send(String... fields) throws IOException {
        return send(host, port, fields);
    }

    public void execute(Runnable r) {
        executor.execute(r);
    }

    /** Runs the command off the main thread; an OK reply's value goes through parse to onSuccess. */
    public <T> void command(ResponseListener<? super T> l, Function<String, T> parse, String... fields) {
        executor.execute(() -> {
            try {
                String reply = send(fields);
                if (!reply.startsWith("OK")) throw new IOException(reply.replace('\t', ' '));
                T value = parse.apply(reply.length() > 3 ? reply.substring(3) : "");
                if (l != null) Util.runOnUI(() -> l.onSuccess(value));
            } catch (Exception e) {
                ServiceCommandError error = new ServiceCommandError(e.getMessage());
                if (l != null) Util.runOnUI(() -> l.onError(error));
            }
        });
    }

    /** Opens a push channel: the TV writes one line per change. */
    private <T, L extends ResponseListener<T>> ServiceSubscription<L> subscribe(String what, L l, Function<String, T> parse) {
        ServiceSubscription<L> sub = new ServiceSubscription<>();
        subscriptions.add(sub);
        new Thread(() -> {
            Socket s = sub.getSocket();
            try {
                s.connect(new InetSocketAddress(host, port), 3000);
                new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8).println(line("SUBSCRIBE", what));
                BufferedReader in = reader(s);
                for (String v; (v = in.readLine()) != null; ) {
                    T value = parse.apply(v);
                    Util.runOnUI(() -> l.onSuccess(value));
                }
            } catch (IOException e) {
                if (!s.isClosed()) Util.runOnUI(() -> l.onError(new ServiceCommandError(e.getMessage())));
            }
        }, "subscription " + what).start();
        return sub;
    }

    public void close() {
        for (ServiceSubscription<?> s : subscriptions) s.unsubscribe();
        subscriptions.clear();
    }

    private static String line(String... fields) {
        StringBuilder b = new StringBuilder();
        for (String f : fields) b.append(b.length() > 0 ? "\t" : "").append(String.valueOf(f).replaceAll("[\t\r\n]", " "));
        return b.toString();
    }

    private static BufferedReader reader(Socket s) throws IOException {
        return new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
    }

    private static Object none(String reply) {
        return null;
    }

    private static AppInfo app(String reply) {
        String[] f = reply.split("\t", 2);
        return new AppInfo(f[0], f.length > 1 ? f[1] : f[0]);
    }

    private void key(String key, ResponseListener<Object> l) {
        command(l, DeviceService::none, "KEY", key);
    }

    private void load(String verb, MediaInfo m, boolean loop, LaunchListener l) {
        command(l, r -> new MediaLaunchObject(new LaunchSession(this, "media"), this),
                verb, m.getUrl(), m.getMimeType(), m.getTitle(), m.getDescription(), m.getIcon(), String.valueOf(loop));
    }

    @Override public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) { load("LOAD", mediaInfo, shouldLoop, listener); }

    @Override public void displayImage(MediaInfo mediaInfo, LaunchListener listener) { load("IMAGE", mediaInfo, false, listener); }

    @Override public void play(ResponseListener<Object> l) { command(l, DeviceService::none, "PLAY"); }

    @Override public void pause(ResponseListener<Object> l) { command(l, DeviceService::none, "PAUSE"); }

    @Override public void stop(ResponseListener<Object> l) { command(l, DeviceService::none, "STOP"); }

    @Override public void rewind(ResponseListener<Object> l) { key("REWIND", l); }

    @Override public void fastForward(ResponseListener<Object> l) { key("FAST_FORWARD", l); }

    @Override public void seek(long position, ResponseListener<Object> l) { command(l, DeviceService::none, "SEEK", String.valueOf(position)); }

    @Override public void getPosition(PositionListener l) { command(l, Long::valueOf, "POSITION"); }

    @Override public void getDuration(DurationListener l) { command(l, Long::valueOf, "DURATION"); }

    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener l) {
        return subscribe("PLAYSTATE", l, v -> {
            try { return PlayStateStatus.valueOf(v); } catch (IllegalArgumentException e) { return PlayStateStatus.Unknown; }
        });
    }

    @Override public void getVolume(VolumeListener l) { command(l, Float::valueOf, "VOLUME"); }

    @Override public void setVolume(float volume, ResponseListener<Object> l) { command(l, DeviceService::none, "VOLUME", String.valueOf(volume)); }

    @Override public void volumeUp(ResponseListener<Object> l) { key("VOLUME_UP", l); }

    @Override public void volumeDown(ResponseListener<Object> l) { key("VOLUME_DOWN", l); }

    @Override public void setMute(boolean isMute, ResponseListener<Object> l) { key(isMute ? "MUTE" : "UNMUTE", l); }

    @Override public void up(ResponseListener<Object> l) { key("UP", l); }

    @Override public void down(ResponseListener<Object> l) { key("DOWN", l); }

    @Override public void left(ResponseListener<Object> l) { key("LEFT", l); }

    @Override public void right(ResponseListener<Object> l) { key("RIGHT", l); }

    @Override public void ok(ResponseListener<Object> l) { key("OK", l); }

    @Override public void back(ResponseListener<Object> l) { key("BACK", l); }

    @Override public void home(ResponseListener<Object> l) { key("HOME", l); }

    @Override public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> l) { key(keyCode.name(), l); }

    @Override
    public void getAppList(AppListListener l) {
        command(l, r -> {
            List<AppInfo> apps = new ArrayList<>();
            String[] f = r.split("\t");
            for (int i = 0; i + 1 < f.length; i += 2) apps.add(new AppInfo(f[i], f[i + 1]));
            return apps;
        }, "APPS");
    }

    @Override
    public void launchAppWithInfo(AppInfo appInfo, Object params, AppLaunchListener l) {
        // params is ignored here; Connect SDK passes it on to the launched app.
        command(l, r -> new LaunchSession(this, r), "LAUNCH", appInfo.getId());
    }

    @Override
    public ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener l) {
        return subscribe("APP", l, DeviceService::app);
    }

    @Override public void powerOff(ResponseListener<Object> l) { command(l, DeviceService::none, "POWER", "OFF"); }

    @Override public void move(double dx, double dy) { command(null, DeviceService::none, "MOUSE", "MOVE", String.valueOf(dx), String.valueOf(dy)); }

    @Override public void scroll(double dx, double dy) { command(null, DeviceService::none, "MOUSE", "SCROLL", String.valueOf(dx), String.valueOf(dy)); }

    @Override public void sendText(String input) { command(null, DeviceService::none, "TEXT", input); }

    @Override public void click() { command(null, DeviceService::none, "MOUSE", "CLICK"); }
}
