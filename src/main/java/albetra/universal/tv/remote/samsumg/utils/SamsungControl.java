/*
 * Routes remote-control calls to one of two transports, chosen per TV from its model string. The
 * model yields a series letter: series A to F use the legacy socket, and every other result,
 * including unknown, uses the web socket. connectTo must run first, because it sets the legacy
 * flag and IP address that every later call reads; until then legacy is false, so calls go to the
 * web socket. On legacy TVs, calls the legacy path lacks (apps, icons, press/release, text) return
 * without doing anything. A single shared instance holds this state for the whole app.
 */
package albetra.universal.tv.remote.samsumg.utils;

import android.content.Context;

public class SamsungControl {

    /**
     * Replaced on every getInstance call, so the web socket is opened with whichever context was
     * passed most recently.
     */
    private static Context appContext;
    private static SamsungControl instance;

    // MARK: - Properties
    private String ipAddress;
    private String deviceModel;
    private boolean legacy;

    public static SamsungControl getInstance(Context context) {
        appContext = context;

        if (instance == null) {
            instance = new SamsungControl();
        }

        return instance;
    }

    public void connectTo(final String ipAddress, final String deviceName, final String model) {
        // Computed before anything is opened, so the branch below and every later call agree on
        // the transport.
        this.legacy = isLegacyByModel(model);
        deviceModel = model;
        this.ipAddress = ipAddress;

        if (legacy) {
            SamsungLegacySocket.getInstance().openSocket(ipAddress);
        } else {
            SamsungWebSocket.getInstance().openSocket(appContext, deviceName, ipAddress);
        }
    }

    public SamsungSeries deviceSeries(String modelName) {
        SamsungSeries series = SamsungSeries.UNKNOWN_SERIES;

        try {
            if ((modelName == null) || (modelName.length() <= 0))
                return series;

            modelName = modelName.replace("-", "");

            if (modelName.length() <= 0)
                return series;

            // Drops the first two characters, then all digits, so the first remaining letter is
            // the series. For example, "UE55-F6400" becomes "UE55F6400", then "55F6400", then "F",
            // which gives F_SERIES. A name shorter than two characters throws here; the exception
            // is caught and UNKNOWN_SERIES is returned.
            String character = modelName.substring(2);
            character = character.replaceAll("\\d","");

            if (character.length() <= 0)
                return series;

            // Lower-cased so that upper- and lower-case model letters map the same way; a letter
            // with no match below (such as "g") keeps UNKNOWN_SERIES.
            character = character.substring(0, 1).toLowerCase();

            if (character.equals("a"))
                series = SamsungSeries.A_SERIES;
            if (character.equals("b"))
                series = SamsungSeries.B_SERIES;
            if (character.equals("c"))
                series = SamsungSeries.C_SERIES;
            if (character.equals("d"))
                series = SamsungSeries.D_SERIES;
            if (character.equals("e"))
                series = SamsungSeries.E_SERIES;
            if (character.equals("f"))
                series = SamsungSeries.F_SERIES;
            if (character.equals("h"))
                series = SamsungSeries.H_SERIES;
            if (character.equals("j"))
                series = SamsungSeries.J_SERIES;
            if (character.equals("k"))
                series = SamsungSeries.K_SERIES;
            if (character.equals("m"))
                series = SamsungSeries.M_SERIES;
            if (character.equals("q"))
                series = SamsungSeries.Q_SERIES;
            if (character.equals("n"))
                series = SamsungSeries.N_SERIES;
            if (character.equals("t"))
                series = SamsungSeries.T_SERIES;
        }
        catch (Exception ignored) { }

        return series;
    }

    /**
     * Reads the flag set by the last connectTo, so it closes the transport that call opened.
     */
    public void disconnect() {
        if (!legacy) {
            SamsungWebSocket.getInstance().closeSocket();
        } else {
            SamsungLegacySocket.getInstance().closeSocket();
        }
    }

    public void getApps() {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().getApps();
    }

    public String getCurrentIP() {
        return ipAddress;
    }

    public void getIcon(String appID) {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().getIcon(appID);
    }

    public boolean isConnected() {
        if (legacy) {
            return SamsungLegacySocket.getInstance().isConnected();
        }

        return SamsungWebSocket.getInstance().isConnected();
    }

    public boolean isLegacyByModel(final String modelName) {
        SamsungSeries series = deviceSeries(modelName);

        return series == SamsungSeries.A_SERIES || series == SamsungSeries.B_SERIES || series == SamsungSeries.C_SERIES || series == SamsungSeries.D_SERIES || series == SamsungSeries.E_SERIES || series == SamsungSeries.F_SERIES;
    }

    public boolean isLegacyTV() {
        return legacy;
    }

    public void launchApp(String appID, int rawValue) {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().launchApp(appID, rawValue);
    }

    /**
     * Besides connect, disconnect and isConnected, this is the only command that the legacy
     * transport also handles.
     */
    public void sendKeyCode(String keyCode) {
        if (legacy) {
            SamsungLegacySocket.getInstance().sendKeyCommand(keyCode);
            return;
        }

        SamsungWebSocket.getInstance().sendKeyCommand(keyCode);
    }

    public void sendPress(String key) {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().sendCommandPress(key);
    }

    public void sendRelease(String key) {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().sendCommandRelease(key);
    }

    public void sendText(String text) {
        if (legacy) {
            return;
        }

        SamsungWebSocket.getInstance().sendTextData(text);
    }
}
