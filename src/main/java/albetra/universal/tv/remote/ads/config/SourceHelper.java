/*
 * Reads the install referrer through the Play install-referrer library and keeps the campaign
 * source and medium in the "GSTEP_source_pref" preference file. check() starts an asynchronous
 * connection. The listener parses the referrer query string, saves utm_source and utm_medium when
 * present, stamps the time, and then closes the client through endConnection(). A stored stamp
 * younger than 80 days stops check() early, so after a success the lookup runs at most about once
 * per 80 days. The class also has two ad-gating methods that return true, and it reports whether
 * the installer is one of two store package names.
 */
package albetra.universal.tv.remote.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import albetra.universal.tv.remote.media.CastMediaApplication;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;
import java.util.Map;

public class SourceHelper {
    private final String allowedSources = "google,google-play";

    private final Context context;
    private final SharedPreferences preferences;
    private InstallReferrerClient referrerClient;

    public SourceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }


    private static SourceHelper instance;

    /**
     * Synchronized lazy creation, with CastMediaApplication's stored instance as the context.
     */
    public static synchronized SourceHelper getInstance() {
        if (instance == null) {
            instance = new SourceHelper(CastMediaApplication.instance);
        }
        return instance;
    }

    /**
     * Returns null for an absent key. The TextUtils.isEmpty checks in the listener then skip
     * saving.
     */
    private static String getReferrerParam(Map<String, String> params, String name) {
        return params.containsKey(name) ? params.get(name) : null;
    }


    public void check() {
        if (context == null) {
            return;
        }

        long timeLog = preferences.getLong("time_log", 0);
        // With no stored time the difference is the full epoch offset, so the first call proceeds.
        // 80*24*60*60 is 6,912,000, which fits in an int; multiplying by 1000L gives 6,912,000,000
        // ms as a long.
        if (System.currentTimeMillis() - timeLog < 80 * 24 * 60 * 60 * 1000L) //80 days
        {
            return;
        }


        // Kept in a field so the callback and endConnection() can reach it.
        referrerClient = InstallReferrerClient.newBuilder(context).build();

        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            // A null result returns here, but the finally block below still closes
                            // the connection. time_log is not written, so the next check() tries
                            // again.
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            if (response == null)
                                return;

                            String source = "";
                            String medium = "";

                            try {
                                String referrerUrl = response.getInstallReferrer();
                                // Parses the referrer as a query string:
                                // "utm_source=google-play&utm_medium=organic" gives source
                                // "google-play" and medium "organic". A part with no '=' throws
                                // and is skipped. A value containing '=' keeps only the text
                                // before the second '='. Repeated keys keep the last value, and
                                // values are not URL-decoded.
                                String[] args = referrerUrl.split("&");
                                Map<String, String> result = new HashMap<>();
                                for (String arg : args) {
                                    try {
                                        String[] param = arg.split("=");
                                        result.put(param[0], param[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                source = getReferrerParam(result, "utm_source");
                                medium = getReferrerParam(result, "utm_medium");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!TextUtils.isEmpty(source)) {
                                preferences.edit().putString("app_source", source).apply();
                            }
                            if (!TextUtils.isEmpty(medium)) {
                                preferences.edit().putString("medium", medium).apply();
                            }

                            // Written whether or not either value was found, so an OK response
                            // with an empty referrer still starts the 80-day wait.
                            preferences.edit().putLong("time_log", System.currentTimeMillis()).apply();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                endConnection();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // These codes write no time stamp, so a later check() tries again.
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Clearing the field lets a later check() build a new client.
     */
    public void endConnection() {
        try {
            if (referrerClient != null)
                referrerClient.endConnection();

            referrerClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both gates return true, so isEnableAdmob in AdsInventoryItem depends only on the item's own
     * fields.
     */
    public boolean isAllowLoadAd() {
        return true;
    }

    public boolean isAllowSourceLoad() {
        return true;
    }


    public boolean isInstallFromGooglePlay() {
        try {
            String source = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            // && binds tighter than ||, so this is true when the installer matches either package
            // name. An unknown installer, reported as null, gives false.
            return source != null && source.equals("com.google.market") || source != null && source.equals("com.android.vending");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the argument unchanged under "list_sources"; any exception is only logged.
     */
    public void putSourceOnline(String isAllowWebSource) {
        try {
            preferences.edit().putString("list_sources", isAllowWebSource).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
