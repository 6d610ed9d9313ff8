/*
 * Looks up the device's approximate location over HTTP and caches the answer in the ads
 * preferences, where the getters read it. request() decides whether a refresh is due and, if so,
 * runs fetchLocation() on a new thread. fetchLocation() downloads JSON, stores each present field
 * under its key and records the fetch time last. The getters never touch the network: before a
 * successful fetch they return their defaults.
 */
package albetra.universal.tv.remote.ads.location;

import android.text.TextUtils;

import albetra.universal.tv.remote.MainApplication;
import albetra.universal.tv.remote.ads.config.AdsConfigPreferences;
import albetra.universal.tv.remote.util.DeviceUtil;
import albetra.universal.tv.remote.util.LogUtil;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper implements ILocation {
    /**
     * Single shared instance; its preferences are taken from MainApplication.instance when this
     * class is first initialized, so that field must already be set by then.
     */
    public static final ILocation INSTANCE = new LocationHelper();
    /**
     * Preference keys for the stored fields; requestedKey holds the time of the last response
     * parsed through to the end.
     */
    final String countryKey = "k_lc_country";
    final String countryCodeKey = "k_lc_country_code";
    final String latKey = "k_lc_lat";
    final String lonKey = "k_lc_lon";
    final String timeZoneKey = "k_time_zone";
    final String requestedKey = "ll_requested_new";
    private final AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MainApplication.instance);

    private LocationHelper() {
    }

    /**
     * Called only from the worker thread that request() starts, because it does blocking network
     * I/O that must stay off the main thread.
     */
    private void fetchLocation() {
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        String str;
        try {
            // The endpoint is stored base64-encoded and decoded at runtime by DeviceUtil.
            httpURLConnection = (HttpURLConnection) new URL(
                            DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="))
                    .openConnection();
            httpURLConnection.connect();
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine + "\n");
                new StringBuilder().append("> ").append(readLine);
            }
            str = stringBuffer.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            str = "";
        } catch (IOException e) {
            e.printStackTrace();
            str = "";
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                LogUtil.m(str);
                JSONObject jSONObject = new JSONObject(str);
                if (!jSONObject.isNull("country")) {
                    this.preferences.put(this.countryKey, jSONObject.getString("country"));
                }
                if (!jSONObject.isNull("countryCode")) {
                    // Errors here are caught locally so lat, lon and timezone are still stored;
                    // the stored code keeps its case, but the topic name is uppercased, e.g. "de"
                    // subscribes to "DE".
                    try {
                        String string = jSONObject.getString("countryCode");
                        LogUtil.m(string);
                        this.preferences.put(this.countryCodeKey, string);
                        FirebaseMessaging.getInstance().subscribeToTopic(string.toUpperCase());
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // getDouble throws on a non-numeric value, which jumps to the outer catch and
                // skips both the timezone and the timestamp.
                if (!jSONObject.isNull("lat")) {
                    this.preferences.put(this.latKey, String.valueOf(jSONObject.getDouble("lat")));
                }
                if (!jSONObject.isNull("lon")) {
                    this.preferences.put(this.lonKey, String.valueOf(jSONObject.getDouble("lon")));
                }
                try {
                    if (!jSONObject.isNull("timezone")) {
                        String string2 = jSONObject.getString("timezone");
                        this.preferences.put(this.timeZoneKey, string2);
                        LogUtil.m(string2);
                    }
                } catch (JSONException e4) {
                    e4.printStackTrace();
                }
                // Written only after parsing got this far, so a malformed response does not block
                // a retry within the day.
                this.preferences.putLong(this.requestedKey, System.currentTimeMillis());
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }

    @Override
    public String getCountryCode() {
        // Defaults to "US" until a fetch has stored a code.
        return this.preferences.getString(this.countryCodeKey, "US");
    }

    @Override
    public String getTimeZone() {
        // Defaults to "Asia", so isAsia() is true before any successful fetch.
        return this.preferences.getString(this.timeZoneKey, "Asia");
    }

    @Override
    public boolean isAsia() {
        // Case-insensitive substring test: "Asia/Tokyo" gives true, "Europe/Berlin" false.
        return getTimeZone().toLowerCase().contains("asia");
    }

    @Override
    public boolean request() {
        // Refresh the stored location at most once a day.
        if (System.currentTimeMillis() - this.preferences.getLong(this.requestedKey, 0L) < 86400000) {
            LogUtil.m("Location is inited");
            return false;
        }
        // Returns true as soon as the thread is started, not when the fetch succeeds.
        new Thread(new Runnable() {
            public void run() {
                fetchLocation();
            }
        }).start();
        return true;
    }
}
