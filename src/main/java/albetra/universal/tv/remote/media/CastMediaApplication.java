/*
 * Application object that sets up process-wide services at start and holds state the rest of the
 * app shares. onCreate publishes this object as the static instance, sets up file logging, starts
 * device discovery and creates the local KtorServer. The public fields hold the connected device
 * and its control capabilities for other components to fill and read. updateImageURL forwards JSON
 * to the server.
 */
package albetra.universal.tv.remote.media;

import albetra.universal.tv.remote.browser.logging.DateSuffixFileNameGenerator;
import albetra.universal.tv.remote.media.utils.components.KtorServer;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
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
import com.connectsdk.service.sessions.LaunchSession;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;

import java.io.File;

import ralveza.training.localize.helper.core.LocaleAwareApplication;

public class CastMediaApplication extends LocaleAwareApplication {
    /**
     * Null until onCreate runs; set once there and read through getInstance.
     */
    public static CastMediaApplication instance;

    public ConnectableDevice mTV;
    public LaunchSession launchSession;
    public Launcher launcher;
    public MediaPlayer mediaPlayer;
    public MediaControl mediaControl;
    public TVControl tvControl;
    public VolumeControl volumeControl;
    public ToastControl toastControl;
    public TextInputControl textInputControl;
    public MouseControl mouseControl;
    public ExternalInputControl externalInputControl;
    public PowerControl powerControl;
    public KeyControl keyControl;
    public WebAppLauncher webAppLauncher;
    public DiscoveryManager mDiscoveryManager;
    public KtorServer server;
    protected Printer filePrinter;
    /**
     * volatile, so a value set on one thread is seen by reads on other threads without locking.
     */
    private volatile boolean browserAlive;

    public static CastMediaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Log files go in a logs folder in app-private storage, named by
        // DateSuffixFileNameGenerator with the app prefix.
        filePrinter = new FilePrinter.Builder(new File(getFilesDir(), "logs").getPath())
                .fileNameGenerator(new DateSuffixFileNameGenerator("app"))
                .build();
        // Must run after filePrinter is built, since it hands that printer to XLog; an overriding
        // initLogger can rely on it being set.
        initLogger();
        // init has to come before getInstance. Discovery then starts at once, so device scanning
        // runs from application start.
        DiscoveryManager.init(this);
        mDiscoveryManager = DiscoveryManager.getInstance();
        mDiscoveryManager.start();
        server = new KtorServer();
    }

    protected void initLogger() {
        XLog.init(new LogConfiguration.Builder().build(), filePrinter);
    }

    public ConnectableDevice getMtv() {
        return mTV;
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public boolean isBrowserAlive() {
        return browserAlive;
    }

    public void setBrowserAlive(boolean browserAlive) {
        this.browserAlive = browserAlive;
    }

    public void updateImageURL(String json) {
        // Relies on onCreate having created server first.
        server.updateImage(json);
    }
}
