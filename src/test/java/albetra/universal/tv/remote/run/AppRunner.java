/*
 * Runs the whole app under Robolectric step by step from a script, playing the part of the phone
 * and its system. run prepares the device and starts the TVs, the content and time servers and a
 * media library. It then reads -Drun.script line by line and hands each line to step. After each
 * step's action, settle does the system's work until the app is quiet: it starts the app's
 * activities and services, answers permission, overlay and delete dialogs, returns results and
 * removes finished screens. report then prints what changed and saves a PNG of the shown windows
 * under target/run. The activity stack, the hosted services and the network state live in the
 * fields and are kept in line with what the app asks of the system.
 */
package albetra.universal.tv.remote.run;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkCapabilities;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.IConsumerIrService;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import standin.content.ContentServer;
import standin.ir.StandInIrEmitter;
import standin.media.StandInMediaProvider;
import standin.time.SntpServer;
import standin.tv.StandInTv;
import standin.web.StandInWebView;
import standin.web.YouTubePlayerPage;

import static org.robolectric.Shadows.shadowOf;

/** Start command (README "Start"): runs the app from its launcher through the steps of -Drun.script. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppRunner {
    /**
     * Activity controllers with the top at the head (push, peek, pop) and the task's root at the
     * tail (peekLast).
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The app's services by class name, each hosted by service() before it can be started; created
     * holds the names whose controller is created and not yet destroyed.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> created = new HashSet<>();
    /**
     * The last permission request answered. getLastRequestedPermission keeps returning the same
     * request, so this makes settle answer each request once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Callbacks that have heard onAvailable. The set is emptied when the network goes off, so each
     * callback hears onAvailable again once the network is back.
     */
    private final Set<ConnectivityManager.NetworkCallback> announced = new HashSet<>();
    /** The phone's network while it is off (network off), else null. */
    private NetworkInfo offline;
    /** Activities started for a result, and the activity that asked. */
    private final Map<Activity, Activity> askers = new HashMap<>();
    /** Intents handed to the system (no activity of the app) since the last report. */
    private final List<String> handed = new ArrayList<>();
    /**
     * How many of the shown toasts report has already printed.
     */
    private int toasts;
    /** The clipboard's clip at the last report. */
    private android.content.ClipData clip;
    /** The notifications shown at the last report. */
    private List<Notification> notified = new ArrayList<>();
    /** The system's log of started activities (any activity's shadow reads it, also when none is left). */
    private final ShadowActivity system = shadowOf(new Activity());
    /**
     * True from home until launch, return or a new activity brings the app forward; start and
     * clear check it so a screen stopped by home is not paused or stopped again.
     */
    private boolean away;
    /** The phone's media store (its delete confirmation deletes through it). */
    private StandInMediaProvider store;
    /**
     * The folder report writes its PNGs into; it is created by run.
     */
    private final File out = new File("target/run");
    /**
     * Counts the steps that report numbers; screenshot steps do not advance it.
     */
    private int step;

    @Test
    public void run() throws Exception {
        // The same loopback address that the tests set before the app starts.
        System.setProperty("tvremote.local.ip", "127.0.0.1");
        online(ApplicationProvider.getApplicationContext());
        // The phone's IR emitter (-Drun.ir=true), before the app asks for the service; without it the phone has none.
        if (Boolean.getBoolean("run.ir")) ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new StandInIrEmitter());
        // The connectivity broadcast is sticky: a receiver registered for it hears the current state at once.
        ((Application) ApplicationProvider.getApplicationContext()).sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A TV's question (allow a new remote, accept a pairing) waits for the user's answer on the TV (tv allow).
        StandInTv.userAnswers = true;
        // Frames come as the clock moves, as on a device; an endless animation (the cast screen's
        // turning thumbnail) would otherwise keep the looper busy at one instant.
        ShadowChoreographer.setPaused(true);
        Application app = ApplicationProvider.getApplicationContext();
        // The system creates the app's content providers at process start (androidx.startup's starts
        // the process lifecycle, which tells the app when it comes back to the foreground).
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        // Only services declared in the app's own package are hosted; services from other packages
        // are left out.
        for (ServiceInfo s : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services)
            if (s.packageName.equals(app.getPackageName())) service(s.name);
        StringBuilder tvs = new StringBuilder();
        for (String spec : System.getProperty("run.tvs", String.join(",", StandInTv.DEFAULT)).split(",")) {
            try {
                StandInTv.start(spec);
                tvs.append(tvs.length() == 0 ? "" : ",").append("127.0.0.1:").append(spec.split(":")[1]);
            } catch (Exception e) {
                System.out.println("stand-in TV " + spec + " not started: " + e);
            }
        }
        System.setProperty("standin.tvs", tvs.toString());
        ContentServer.start(0);
        SntpServer.start(0);
        StandInWebView.pageScript = new YouTubePlayerPage();
        media();
        out.mkdirs();
        try {
            // Reads runs/example.txt unless -Drun.script names another file.
            for (String line : Files.readAllLines(new File(System.getProperty("run.script", "runs/example.txt")).toPath())) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped. The first word is the command
                // and the rest after the first space is its argument, so "tap Settings" gives tap
                // and "Settings".
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                try {
                    step(line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "");
                } catch (Throwable e) {
                    // A failed step prints its cause chain and the script goes on with the next
                    // line; the finally block stops the servers however the run ends.
                    System.out.println("step failed: " + e);
                    for (Throwable c = e.getCause(); c != null; c = c.getCause()) System.out.println("  caused by: " + c);
                }
            }
        } finally {
            StandInTv.stop();
            ContentServer.stop();
            SntpServer.stop();
        }
    }

    /** The phone is online over Wi-Fi (the stand-ins answer on loopback); Robolectric's network lacks the internet capability. */
    public static void online(android.content.Context context) {
        // Replaces the active network's capabilities with internet plus Wi-Fi; network on calls
        // this again after restoring the active NetworkInfo.
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The phone's library: the stand-in media provider with the files of -Drun.media (a folder), if given. */
    private void media() {
        store = Robolectric.setupContentProvider(StandInMediaProvider.class, MediaStore.AUTHORITY);
        media(new File(System.getProperty("run.media", "-")));
    }

    /** The files of a folder and of its subfolders (Camera/, Music/, ...), as the phone's media scanner finds them. */
    private void media(File folder) {
        // listFiles returns null for a path that is not a folder, which then adds nothing.
        File[] files = folder.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) { media(f); continue; }
            // .mp4 files go under video, .mp3 under audio and every other file under images; names
            // are lowercased first, so Camera/clip.MP4 lands in video.
            String n = f.getName().toLowerCase(), kind = n.endsWith(".mp4") ? "video" : n.endsWith(".mp3") ? "audio" : "images";
            ContentValues v = new ContentValues();
            v.put("_data", f.getAbsolutePath());
            try {
                scanned(f, v);
            } catch (Exception e) {
                // A header cut short or a bit rate not in the table: the scanner keeps what it read.
            }
            // The row is inserted whether or not scanned succeeded, with whatever it had put by
            // then.
            ApplicationProvider.getApplicationContext().getContentResolver().insert(Uri.parse("content://media/external/" + kind + "/media"), v);
        }
    }

    /**
     * A file's duration (ms) and a video's width and height, from its headers as the phone's media scanner reads
     * them: an mp4's mvhd and tkhd boxes (the track with a frame size); an mp3's first frame (its bit rate over the file).
     */
    private static void scanned(File f, ContentValues v) throws Exception {
        // The file is also viewed as ISO-8859-1 text, one char per byte, so indexOf on a box name
        // gives a byte offset usable with the ByteBuffer, which reads big-endian by default.
        byte[] b = Files.readAllBytes(f.toPath());
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(b);
        String s = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        // m is just past "mvhd", or 3 when the box is missing. at is where the first mp3 frame
        // starts: after an ID3v2 tag, its 10-byte header plus a size stored as four 7-bit bytes,
        // so size bytes 0,0,2,1 give 2<<7|1 = 257 and at = 267; with no tag at is 0. The mp3
        // duration below is the (length - at) bytes times 8 over the bit rate in kbit/s, that is
        // bits per ms: 1,000,000 bytes at 128 give 62,500 ms. It replaces any mvhd duration.
        int m = s.indexOf("mvhd") + 4, at = s.startsWith("ID3") ? 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | b[9] & 0x7f) : 0;
        // m > 7 needs "mvhd" at offset 4 or later. The byte at m is the box version: version 1
        // keeps a 64-bit duration at m+24 and its timescale at m+20, version 0 a 32-bit duration
        // at m+16 and the timescale at m+12. Milliseconds are duration * 1000 / timescale, so 3000
        // units at 600 per second give 5000 ms.
        if (m > 7) v.put("duration", (b[m] == 1 ? in.getLong(m + 24) : in.getInt(m + 16) & 0xffffffffL) * 1000 / in.getInt(m + (b[m] == 1 ? 20 : 12)));
        // For each tkhd box, t - 4 is the box start and holds its 4-byte size, so end is the box's
        // end. The box's last 8 bytes hold width and height as 16.16 fixed point, and >> 16 keeps
        // whole pixels (0x01E00000 gives 480). A track with zero width is skipped; with several
        // sized tracks, the last one's size stays.
        for (int t = s.indexOf("tkhd"), end; t > 3; t = s.indexOf("tkhd", t + 4))
            if (in.getInt((end = t - 4 + in.getInt(t - 4)) - 8) != 0) {
                v.put("width", in.getInt(end - 8) >> 16);
                v.put("height", in.getInt(end - 4) >> 16);
            }
        // An mp3 frame's header: sync, layer III, then the bit rate's index (MPEG-1's table, or MPEG-2/2.5's).
        if (f.getName().toLowerCase().endsWith(".mp3") && (b[at] & 0xff) == 0xff && (b[at + 1] & 0xe6) == 0xe2)
            v.put("duration", (b.length - at) * 8L / ((b[at + 1] & 0x18) == 0x18 ? new int[]{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}
                    : new int[]{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160})[(b[at + 2] & 0xff) >> 4]);
    }

    /**
     * Every command, after its own action, runs settle and then report, so each script line leaves
     * a settled screen and a printed report.
     */
    private void step(String cmd, String arg) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        switch (cmd) {
            case "launch":
                // The launcher brings the app's task back as it was left (as return does); with none of its screens
                // left (at the start, after clear) it starts the app.
                if (stack.isEmpty()) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
                else if (away) {
                    stack.peek().restart().resume();
                    away = false;
                }
                break;
            case "tap":
                // Walks from the found view up to its nearest clickable ancestor. It stops at a
                // list row (a child of an AdapterView) or at the window's root, which has no View
                // parent. shown keeps the view that was found.
                View v = find(arg), shown = v;
                while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) v = (View) v.getParent();
                if (v == null) throw new AssertionError("no view " + arg);
                // As a finger: a view in a scrolling container is scrolled into view first; one not shown, not
                // enabled or off the screen can't be tapped (nor what lies where it would be).
                if (!shown.isShown() || !shown.isEnabled() || !v.isEnabled()) throw new AssertionError(arg + (shown.isShown() ? " is not enabled" : " is not shown"));
                Rect seen = new Rect(0, 0, shown.getWidth(), shown.getHeight());
                // requestRectangleOnScreen lets scrolling parents bring the view's whole rectangle
                // into sight before the visibility check.
                shown.requestRectangleOnScreen(seen, true);
                // getGlobalVisibleRect is false when no part of the view lies inside the window
                // after scrolling.
                if (!shown.getGlobalVisibleRect(seen)) throw new AssertionError(arg + " is not on the screen");
                if (v.getParent() instanceof AdapterView) {
                    // A list row (a popup menu's item): the list hands the click to its listener.
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int p = list.getPositionForView(v);
                    list.performItemClick(v, p, list.getItemIdAtPosition(p));
                } else if (v != shown) {
                    // A label: the finger lands on what the label lies over (a tile, a row).
                    drag(shown, shown.getWidth() / 2f, shown.getHeight() / 2f, shown.getWidth() / 2f, shown.getHeight() / 2f);
                } else v.performClick();
                break;
            case "ime":
                // The keyboard's action key (search/go/done) as the field asks for it.
                TextView field = (TextView) find(arg);
                // IME_MASK_ACTION keeps only the action bits of imeOptions, such as actionSearch,
                // and that action is handed to the field as if its key were pressed.
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            case "drag":
                // The argument is "id x1 y1 x2 y2" in the view's own pixels.
                String[] d = arg.split(" ");
                drag(find(d[0]), Float.parseFloat(d[1]), Float.parseFloat(d[2]), Float.parseFloat(d[3]), Float.parseFloat(d[4]));
                break;
            case "send":
                // Another app shares a text: the system opens the app's activity that takes it.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg);
                // resolveActivity finds the app's activity for ACTION_SEND with text/plain; the
                // intent is then made explicit so start can load its class.
                ResolveInfo taker = app.getPackageManager().resolveActivity(send, 0);
                start(send.setClassName(taker.activityInfo.packageName, taker.activityInfo.name), null);
                break;
            case "home":
                // The app goes to the background; the process counts as stopped after its 700 ms delay.
                stack.peek().pause().stop();
                // The 1 s of looper time below lets the delayed background work run within this
                // step.
                away = true;
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                break;
            case "return":
                stack.peek().restart().resume();
                away = false;
                break;
            case "clear":
                // Swiped away from recents: the running services hear that the task is gone, its activities end.
                Intent root = stack.isEmpty() ? null : stack.peekLast().getIntent();
                for (String s : new ArrayList<>(created)) services.get(s).get().onTaskRemoved(root);
                // A screen already stopped by home is not stopped again; all screens are then
                // destroyed from the top down.
                if (!away && !stack.isEmpty()) stack.peek().pause().stop();
                while (!stack.isEmpty()) stack.pop().destroy();
                away = false;
                break;
            case "type":
            case "typeshown":
                // typeshown types what a TV last showed under the given word, so "typeshown field
                // PIN" types the PIN. type types the rest of the line, or "" when nothing follows
                // the id.
                String[] a = arg.split(" ", 2);
                View typed = find(a[0]);
                if (typed == null || !typed.isShown()) throw new AssertionError(a[0] + " is not shown");
                ((EditText) typed).setText(cmd.equals("typeshown") ? showed(a[1]) : a.length > 1 ? a[1] : "");
                break;
            case "back":
                if (stack.isEmpty()) throw new IllegalStateException("no activity");
                // The system's back key goes to the top window that takes keys (not the floating player): a shown
                // popup or dialog (a bottom sheet) closes first.
                View top = null;
                // windows() lists windows bottom to top, so the last one without
                // FLAG_NOT_FOCUSABLE is the top window that takes keys; an overlay that has the
                // flag is passed over.
                for (View w : windows()) if ((((WindowManager.LayoutParams) w.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = w;
                // A dialog or popup gets a full key down and up, like a key press; only the
                // activity's own window goes through onBackPressed.
                if (top != null && top != stack.peek().get().getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else stack.peek().get().onBackPressed();
                break;
            case "wait":
                // The time is spent in 50 ms slices of real sleep plus looper time, so it rounds
                // up to a multiple of 50: wait 120 runs three slices (120, 70 and 20 left), 150 ms
                // in all.
                for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                    // The services get the commands started meanwhile as the clock moves (the next song at a song's end).
                    services();
                }
                break;
            case "network":
                // The phone loses (off) or regains (on) its network: the connectivity checks see no active network,
                // the callbacks hear it lost (and found again as they are announced), the connectivity broadcast goes out.
                ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
                // off is accepted only while online and on only while offline; repeating either
                // one throws. The NetworkInfo saved at off is what on restores.
                if (arg.equals("off") && offline == null) {
                    offline = cm.getActiveNetworkInfo();
                    Network lost = cm.getActiveNetwork();
                    shadowOf(cm).setActiveNetworkInfo(null);
                    // Only callbacks that heard onAvailable hear onLost; emptying announced lets
                    // services() announce the network to them again after on.
                    for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) if (announced.contains(cb)) cb.onLost(lost);
                    announced.clear();
                } else if (arg.equals("on") && offline != null) {
                    shadowOf(cm).setActiveNetworkInfo(offline);
                    offline = null;
                    // Sets the Wi-Fi and internet capabilities again for the restored network.
                    online(app);
                } else throw new IllegalArgumentException("network " + arg + ": already so, or not on/off");
                // EXTRA_NO_CONNECTIVITY is true after off and false after on; like the broadcast
                // at the start of run, it is sticky.
                app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, offline != null));
                break;
            case "tv":
                // The user answers the TV's question on its screen (allows a new remote, accepts the pairing); it may take a moment to ask.
                if (!arg.equals("allow")) throw new IllegalArgumentException("tv " + arg + ": only tv allow");
                // Tries StandInTv.answer every 50 ms of real and looper time until it returns
                // true, for up to 5 s (100 tries).
                for (long left = 5000; !StandInTv.answer(); left -= 50) {
                    if (left <= 0) throw new AssertionError("no TV asks");
                    Thread.sleep(50);
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                }
                break;
            case "push":
                push(arg);
                break;
            case "notification":
                notification(arg);
                break;
            // No action: the report below is named by the argument instead of a step number.
            case "screenshot":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + cmd);
        }
        settle();
        // Other steps are numbered, so a tap as the third numbered step saves 03-tap.png.
        report(cmd.equals("screenshot") ? arg : String.format("%02d-%s", ++step, cmd));
    }

    /**
     * A finger's drag over the view, in the view's pixels: down, moves as the clock goes on, up; the
     * window hands them on (to the view, or to what lies over it) as on a screen.
     */
    private void drag(View v, float x1, float y1, float x2, float y2) {
        // Coordinates are the view's window position plus the given offsets; the events go to the
        // root view so the window's hit-testing decides which view gets them.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // Twelve events: down at i = 0, moves for 1 to 10, up at 11. f = min(i,10)/10 runs from 0
        // to 1, so the last move and the up both lie on the end point. Each event after the first
        // comes after 10 ms of looper time, 110 ms in all.
        for (int i = 0; i <= 11; i++) {
            if (i > 0) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            float f = Math.min(i, 10) / 10f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x1 + (x2 - x1) * f, at[1] + y1 + (y2 - y1) * f, 0));
        }
    }

    private void start(Intent intent, Activity asker) throws Exception {
        // A cleared task's activities go after the new one is created, as on a phone.
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        // A screen that home stopped is not paused or stopped again.
        if (!stack.isEmpty() && !away) stack.peek().pause();
        // The intent must name a component; its class is loaded directly from it.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // CLEAR_TASK takes every screen off the stack. CLEAR_TOP, when that class is running, pops
        // down to and including its topmost instance: with A, B, C on the stack and CLEAR_TOP for
        // B, C and B go and a new B comes over A. With neither flag, the covered screen is stopped
        // here.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
            stack.clear();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(a -> a.get().getClass() == c)) {
            // A running one of that activity goes with those over it, and a new one takes its place.
            do cleared.add(stack.pop()); while (cleared.get(cleared.size() - 1).get().getClass() != c);
        } else if (!stack.isEmpty() && !away) stack.peek().stop();
        // Any start brings the app forward.
        away = false;
        // The activity gets a copy of the intent, as from the system (a notification's pending intent keeps its own).
        stack.push(Robolectric.buildActivity(c, new Intent(intent)).setup());
        // The cleared screens, already paused here or stopped by home, are stopped and destroyed
        // only after the new one is set up.
        for (ActivityController<? extends Activity> o : cleared) o.stop().destroy();
        // The new activity is recorded with the activity that asked for a result, so settle can
        // hand the result back when it finishes.
        if (asker != null) askers.put(stack.peek().get(), asker);
    }

    private void settle() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Up to 20 rounds of 20 ms of looper time. Each round either does one piece of the
        // system's work and goes on to the next round, or, when nothing is left, waits for frames
        // and returns. A busy app therefore gets at most 20 rounds, and frame waiting adds at most
        // about 100 more.
        for (int i = 0, frames = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (services()) continue;
            ShadowActivity.PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getLastRequestedPermission();
            // A new request, not the one answered last, gets all its permissions granted.
            if (asked != null && asked != answered) {
                // The system's permission dialog: the user allows.
                answered = asked;
                // The results array new int[n] is all zeros, which is PERMISSION_GRANTED for every
                // permission asked.
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // Through the system's own return path, which also ends the request: calling onRequestPermissionsResult
                // alone left the activity's request open, so its next request was answered at once (empty) and again here.
                ReflectionHelpers.callInstanceMethod(stack.peek().get(), "dispatchRequestPermissionsResult",
                        ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                        ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                                asked.requestedPermissions).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.requestedPermissions.length])));
                continue;
            }
            ShadowActivity.IntentForResult started = system.getNextStartedActivityForResult();
            Intent next = started == null ? null : started.intent;
            if (next != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                // The system's overlay settings: the user allows drawing over other apps and comes back.
                ShadowSettings.setCanDrawOverlays(true);
                // The settings screen comes back with RESULT_CANCELED and no data.
                shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_CANCELED, null);
                continue;
            }
            if (next != null && StandInMediaProvider.DELETE_REQUEST.equals(next.getAction())) {
                // The system's delete confirmation (createDeleteRequest's): the user allows, the media goes, the app's launcher gets RESULT_OK.
                for (int k = 0; k < next.getClipData().getItemCount(); k++) store.deleteAllowed(next.getClipData().getItemAt(k).getUri(), null, null);
                // The result goes to the request code of the activity's last IntentSender request,
                // with no data.
                ReflectionHelpers.callInstanceMethod(stack.peek().get(), "onActivityResult",
                        ReflectionHelpers.ClassParameter.from(int.class, shadowOf(stack.peek().get()).getLastIntentSenderRequest().requestCode),
                        ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK), ReflectionHelpers.ClassParameter.from(Intent.class, null));
                continue;
            }
            // An explicit intent for one of the app's own activities starts it. A request code of
            // 0 or more marks a start for a result, and the current top is recorded as the one
            // that asked.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next, started.requestCode >= 0 && !stack.isEmpty() ? stack.peek().get() : null);
                continue;
            }
            // Any other intent goes to the system and is listed once in the next report, for
            // example a VIEW of a web page.
            if (next != null) {
                // (The permission dialog's intent is answered above, not shown.)
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) handed.add(described(next));
                continue;
            }
            boolean popped = false;
            // Loops over a copy because finished screens are removed on the way. A finished top is
            // paused, stopped and destroyed, the screen below is restarted, given the result if it
            // asked, then resumed. A finished screen below the top is only stopped and destroyed.
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0]))
                if (c.get().isFinishing()) {
                    boolean top = c == stack.peek();
                    stack.remove(c);
                    if (top) c.pause();
                    c.stop().destroy();
                    if (top && !stack.isEmpty()) stack.peek().restart();
                    // The system hands the finished activity's result to the one that asked for it.
                    Activity asker = askers.remove(c.get());
                    // A result goes only to an asker that is still running.
                    if (asker != null && !asker.isFinishing())
                        shadowOf(asker).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    if (top && !stack.isEmpty()) stack.peek().resume();
                    popped = true;
                }
            if (popped) continue;
            // The screen settles: while a transition or animation asks for frames (a tab's fade, a pager's slide) the
            // clock goes on with real time; an endless one (the cast screen's turning thumbnail) is left after 2 s.
            if (frames++ == 100 || !(boolean) ReflectionHelpers.getField(Choreographer.getInstance(), "mFrameScheduled")) return;
            // Rounds spent waiting for frames do not count (i--); only the frames counter ends
            // them, after 100 waits of 20 ms real time and 20 ms looper time.
            Thread.sleep(20);
            i--;
        }
    }

    /**
     * A push message ("key=value | key=value", the data keys) as the phone's push service hands it on: to the
     * app's messaging service (created first if need be), off the main thread; it stops when done.
     */
    private void push(String data) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // Splits at " | " and each part at its first '=', so a value may contain '=': "type=song |
        // url=a?b=c" gives type "song" and url "a?b=c".
        for (String kv : data.split(" \\| ")) message.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        // The service answering MESSAGING_EVENT in the app's package must have been hosted by run.
        String name = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name;
        ServiceController<? extends Service> c = services.get(name);
        // created.add is true only the first time, so create runs once per controller.
        if (created.add(name)) c.create();
        Throwable[] failed = new Throwable[1];
        Thread t = new Thread(() -> {
            try {
                ((com.google.firebase.messaging.FirebaseMessagingService) c.get()).handleIntent(message);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        // handleIntent runs on its own thread and join waits for it; a failure there is caught and
        // rethrown here as an AssertionError with it as the cause.
        t.start();
        t.join();
        // stopSelf marks the service stopped, so the next services() destroys it and hosts a fresh
        // controller; the next push then creates a new service.
        c.get().stopSelf();
        if (failed[0] != null) throw new AssertionError("push not handled", failed[0]);
    }

    /**
     * A tap on a shown notification by its title (opens what its content intent opens; one that cancels
     * itself goes), or with "#n" on its n-th action button (the music notification's previous, pause/play, ...).
     */
    private void notification(String arg) throws Exception {
        NotificationManager nm = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        // "Player#2" splits only at a # followed by digits at the end, so a title with its own #
        // elsewhere stays whole; a key without "#n" taps the content.
        String[] nth = arg.matches(".+#\\d+") ? arg.split("#(?=\\d+$)") : new String[]{arg};
        for (android.service.notification.StatusBarNotification s : nm.getActiveNotifications()) {
            Notification n = s.getNotification();
            // The title must match exactly; the first matching notification is tapped.
            if (!nth[0].contentEquals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) continue;
            // Action buttons are numbered from 1.
            android.app.PendingIntent tapped = nth.length > 1 ? n.actions[Integer.parseInt(nth[1]) - 1].actionIntent : n.contentIntent;
            if (tapped == null) throw new AssertionError(arg + " opens nothing");
            // Only a content tap removes an auto-cancel notification; an action tap leaves it
            // shown.
            if (nth.length == 1 && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(s.getTag(), s.getId());
            tapped.send();
            return;
        }
        throw new AssertionError("no notification " + nth[0]);
    }

    /** A notification's action buttons, by their titles or, without one, their icons' names. */
    private static String buttons(Notification n) {
        // With two actions this gives " buttons: Previous, Pause"; it is empty when the
        // notification has no actions.
        if (n.actions == null) return "";
        StringBuilder s = new StringBuilder();
        for (Notification.Action a : n.actions)
            s.append(s.length() == 0 ? " buttons: " : ", ").append(a.title != null ? a.title
                    : ApplicationProvider.getApplicationContext().getResources().getResourceEntryName(a.getIcon().getResId()));
        return s.toString();
    }

    /** The app's own service, not yet created; binding hands its binder on, as the system does. */
    private void service(String name) {
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // onBind is called once, when the controller is made, and its binder is registered for
            // bindService under this class name; the service itself is created only when started.
            ServiceController<? extends Service> c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class));
            Intent intent = new Intent().setClassName(app, name);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, name), c.get().onBind(intent));
            services.put(name, c);
        } catch (Throwable e) {
            // A service that cannot be hosted stays out of services, so starts naming it are
            // skipped.
            System.out.println("service " + name + " not hosted: " + e);
        }
    }

    /** Hands started intents to the app's services and announces the network to new callbacks; true if it did any. */
    private boolean services() {
        Application app = ApplicationProvider.getApplicationContext();
        boolean did = false;
        // Each started-service intent is taken once. One that names no hosted service is skipped;
        // a hosted one is created on its first start and gets onStartCommand with flags and start
        // id 0.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; did = true) {
            ServiceController<? extends Service> c = i.getComponent() == null ? null : services.get(i.getComponent().getClassName());
            if (c == null) continue;
            if (created.add(i.getComponent().getClassName())) c.create();
            c.withIntent(i).startCommand(0, 0);
        }
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        // Loops over a copy because service() puts a fresh controller into the map. A service that
        // stopped itself is destroyed and replaced by an uncreated controller, so its next start
        // creates it again. The other created services are reported to ActivityManager as running.
        for (Map.Entry<String, ServiceController<? extends Service>> e : new HashMap<>(services).entrySet())
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) {
                e.getValue().destroy();
                created.remove(e.getKey());
                service(e.getKey());
                did = true;
            } else if (created.contains(e.getKey())) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app, e.getKey());
                running.add(info);
            }
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks())
            if (offline == null && announced.add(cb)) {
                cb.onAvailable(cm.getActiveNetwork());
                did = true;
            }
        // true makes settle take another round.
        return did;
    }

    /**
     * The shown windows, bottom to top: the current activity's, then its dialogs and popups as they were
     * added, then the overlays (the floating music player), which lie over all.
     */
    private List<View> windows() {
        List<View> app = new ArrayList<>(), over = new ArrayList<>();
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        // WindowManagerGlobal keeps the root views of added windows in mViews, in the order they
        // were added.
        for (View w : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (!w.isShown()) continue;
            // Types from FIRST_SYSTEM_WINDOW on are overlays and go last, on top of all. Other
            // windows count only if they belong to the top activity, as its decor view or through
            // their context, so windows of covered activities are left out.
            if (((WindowManager.LayoutParams) w.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) over.add(w);
            else if (top != null && (w == top.getWindow().getDecorView() || activity(w.getContext()) == top)) app.add(w);
        }
        app.addAll(over);
        return app;
    }

    /**
     * Unwraps ContextWrapper base contexts until it reaches an Activity or a context that is not a
     * wrapper; it returns null for one without an activity, such as the application context.
     */
    private static Activity activity(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** What a stand-in TV last showed under a word ("SHOW PIN 1234": PIN -> 1234), as the user reads it off the TV. */
    private static String showed(String word) {
        // The last matching line wins. The value starts word.length() + 8 characters after the
        // match: 7 for ": SHOW " and 1 for the space after the word. So "...: SHOW PIN 1234" with
        // PIN gives "1234".
        String value = null;
        for (String line : StandInTv.RECEIVED)
            if (line.contains(": SHOW " + word + " ")) value = line.substring(line.indexOf(": SHOW " + word + " ") + word.length() + 8);
        if (value == null) throw new AssertionError("no TV showed " + word);
        return value;
    }

    /**
     * A view by id name or visible text; "id#n" is the n-th (from 1) shown view with that id, or where
     * one view has it, the n-th clickable view inside it (a tab bar's tabs, which have no id).
     */
    private View find(String key) {
        // A finger reaches the top window, and below it only past windows that let touches outside them
        // through (the floating player); a dialog's window takes them all.
        List<View> windows = windows();
        // Searches from the top window down and returns the first view found. A window with
        // neither NOT_TOUCH_MODAL nor NOT_FOCUSABLE ends the search, so a dialog hides the
        // activity's views.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = find(key, windows.get(i));
            if (v != null) return v;
            if ((((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return null;
    }

    private View find(String key, View root) {
        if (key.equals("field")) {
            // The shown window's only text field (the PIN dialog's, made in code without an id).
            List<View> fields = new ArrayList<>();
            shown(root, EditText.class::isInstance, fields);
            // "field" is a keyword, not an id; more than one shown text field in the window is an
            // error.
            if (fields.size() > 1) throw new AssertionError(fields.size() + " text fields shown");
            return fields.isEmpty() ? null : fields.get(0);
        }
        // "tabs#2" splits into the id name "tabs" and the position 2.
        String[] nth = key.matches(".+#\\d+") ? key.split("#") : null;
        // getIdentifier returns 0 when the app has no id of that name.
        int id = root.getResources().getIdentifier(nth != null ? nth[0] : key, "id", ApplicationProvider.getApplicationContext().getPackageName());
        if (nth != null) {
            List<View> all = new ArrayList<>();
            int named = id;
            shown(root, v -> v.getId() == named, all);
            // A single match is replaced by its shown clickable descendants, or by itself if it is
            // clickable. For a bar with that id holding three clickable tabs, "bar#2" is the
            // second tab; a position past the count gives null.
            if (all.size() == 1) shown(all.remove(0), View::isClickable, all);
            return all.size() < Integer.parseInt(nth[1]) ? null : all.get(Integer.parseInt(nth[1]) - 1);
        }
        // Tries the app's id first, then a framework id of that name, then visible text.
        View v = id != 0 ? root.findViewById(id) : null;
        // Else the framework's ids ("content": the screen's content, for a drawing view with no id).
        int framework = root.getResources().getIdentifier(key, "id", "android");
        if (v == null && framework != 0) v = root.findViewById(framework);
        return v != null ? v : byText(root, key);
    }

    /** The shown views that match, in the screen's order (not those inside a match). */
    private void shown(View v, Predicate<View> match, List<View> all) {
        // A hidden view ends the search of its whole subtree, and a matching view's children are
        // not searched.
        if (!v.isShown()) return;
        if (match.test(v)) all.add(v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), match, all);
    }

    private View byText(View v, String text) {
        // Depth-first, exact text, first in screen order; isShown also checks ancestors, so text
        // inside a hidden group is never found.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Prints the top activity, the new toasts, notifications, clipboard text and intents handed to
     * the system, then each shown window's texts, and saves the drawn windows as name.png.
     */
    private void report(String name) throws Exception {
        System.out.println("activity: " + (stack.isEmpty() ? "none" : stack.peek().get().getClass().getName()));
        Application app = ApplicationProvider.getApplicationContext();
        List<Toast> shown = shadowOf(app).getShownToasts();
        // toasts counts the toasts already printed, so each toast is printed once.
        for (; toasts < shown.size(); toasts++) {
            // A toast with its own view (the whiteboard's save) shows the texts in it.
            View own = shown.get(toasts).getView();
            // A toast without its own view prints the text the shadow recorded.
            System.out.println("toast: " + (own != null ? textsIn(own) : ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")));
        }
        // Each notification the app posted since (new in the shade), and what a tap on it opens.
        List<Notification> now = new ArrayList<>(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
        for (Notification n : now)
            if (!notified.contains(n)) {
                Intent[] opens = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntents();
                System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                        + (opens == null ? "" : " (opens " + described(opens[opens.length - 1]) + ")") + buttons(n));
            }
        notified = now;
        // The clipboard's text, after a step that changed it (the cast-to-browser page's Copy).
        android.content.ClipData clipped = app.getSystemService(android.content.ClipboardManager.class).getPrimaryClip();
        // The clip is printed when it is a different object from last time and not null.
        if (clipped != clip && clipped != null) System.out.println("clipboard: " + clipped.getItemAt(0).coerceToText(app));
        clip = clipped;
        for (String i : handed) System.out.println("to the system: " + i);
        handed.clear();
        List<View> windows = windows();
        // With no window shown, nothing is drawn and no PNG is saved for this step.
        if (windows.isEmpty()) return;
        android.util.DisplayMetrics m = app.getResources().getDisplayMetrics();
        // A screen-sized bitmap; the windows are drawn onto it bottom to top.
        Bitmap b = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas screen = new Canvas(b);
        for (View root : windows) {
            // Each shown window (the activity's, a dialog over it, the floating player) in its place, from the bottom.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            // The first window, the activity's, gets no label. Types from FIRST_SUB_WINDOW up to
            // the system range are popups, and lower types are dialogs.
            if (root != windows.get(0))
                System.out.println("window: " + (lp.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW ? "overlay"
                        : lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW ? "popup" : "dialog"));
            texts(root);
            // A window never laid out (width 0) is measured against the screen and laid out here
            // so it can be drawn.
            if (root.getWidth() == 0) {
                root.measure(spec(lp.width, m.widthPixels), spec(lp.height, m.heightPixels));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            // Dimming darkens everything drawn so far; dimAmount 0.6 gives alpha 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) screen.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            // Placed on the screen as the window asks (a dialog centred, the floating player at its corner).
            Rect at = new Rect();
            // Gravity.apply places the window's size in the screen with its x and y offsets.
            // Unless FLAG_LAYOUT_NO_LIMITS is set, the result is shifted back inside: on a
            // 1080-pixel-wide screen, a popup at 900..1200 moves by max(-900, min(0, -120)) = -120
            // to 780..1080.
            android.view.Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, m.widthPixels, m.heightPixels), lp.x, lp.y, at);
            // A window that keeps within the screen (a popup menu by its button at the edge) is moved back inside it.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0)
                at.offset(Math.max(-at.left, Math.min(0, m.widthPixels - at.right)), Math.max(-at.top, Math.min(0, m.heightPixels - at.bottom)));
            screen.save();
            screen.translate(at.left, at.top);
            root.draw(screen);
            screen.restore();
        }
        File f = new File(out, name + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screen: " + f.getPath());
    }

    /** A window's size (match parent, wrap content or its own) on the screen's. */
    private static int spec(int size, int screen) {
        // A size of 300 gives EXACTLY 300, MATCH_PARENT gives EXACTLY the screen, and WRAP_CONTENT
        // gives AT_MOST the screen.
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screen, size == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** An intent for the system (a chooser shows the intent it offers), or for an activity of the app. */
    private static String described(Intent i) {
        // A chooser is described by the intent it offers, prefixed "chooser". An explicit intent
        // without an action shows its class name. Data, type and extras follow when present.
        Intent offered = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
        return (offered != i ? "chooser " : "") + (offered.getAction() == null && offered.getComponent() != null ? offered.getComponent().getClassName() : offered.getAction()) + (offered.getData() != null ? " " + offered.getData() : "")
                + (offered.getType() != null ? " " + offered.getType() : "") + (offered.getExtras() != null ? " " + offered.getExtras() : "");
    }

    private static String idName(View v) {
        // Returns "-" both for no id and for an id without a resource name.
        if (v.getId() == View.NO_ID) return "-";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    /** The texts in a view, in the screen's order. */
    private static String textsIn(View v) {
        // A TextView gives its own text; a group joins its children's texts with single spaces,
        // skipping empty ones.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = textsIn(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) s.append(s.length() == 0 ? "" : " ").append(t);
        }
        return s.toString();
    }

    /**
     * Prints every shown, non-empty TextView and every WebView's url and title with its id name,
     * indented two spaces, in screen order.
     */
    private void texts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("  " + idName(v) + ": " + ((TextView) v).getText());
        if (v instanceof android.webkit.WebView)
            System.out.println("  " + idName(v) + ": page " + ((android.webkit.WebView) v).getUrl() + " \"" + ((android.webkit.WebView) v).getTitle() + "\"");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
    }
}
