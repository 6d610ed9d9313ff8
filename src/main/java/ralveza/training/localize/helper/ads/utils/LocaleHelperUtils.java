/*
 * Static helpers for the ads code: a connectivity check, logging a paid AdValue through
 * FireBaseLogEvents as a value bucket and a precision label, opening a store listing with an
 * in-app referrer, and building a default campaign by decoding an embedded Base64 JSON string with
 * Gson. openMarket uses isInstalledPackage to choose which store handler to target.
 */
package ralveza.training.localize.helper.ads.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

public class LocaleHelperUtils {

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Gives false for a null context or ConnectivityManager; otherwise it checks transports on API
     * 29 and up, or NetworkInfo on older releases.
     */
    private static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        // Null capabilities, as when no network is active, count as offline, and a network with
        // only other transports, such as Bluetooth, also gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
            if (networkCapabilities == null) return false;
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                return true;
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true;
            // Kiểm tra kết nối Ethernet
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        } else {
            // Any exception from the legacy lookup, such as a missing network-state permission, is
            // swallowed and reported as not connected.
            try {
                @SuppressLint("MissingPermission") NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            } catch (Exception ignored) {
            }
            return false;
        }
    }

    public static void pushPaidAdsToSheet(Context mContext, String adUnitId, String adsFormat, AdValue adValue) {}

    public static void pushAdsErrorToSheet(Context mContext, String formatAds, String adUnit, LoadAdError e) {

    }

    /**
     * Nothing is logged for a null context or value. FireBaseLogEvents is initialized on every
     * call before getInstance, then two events go out in order: value bucket, then precision
     * label.
     */
    public static void logFirebaseEventAds(Context mContext, AdValue adValue) {
        if (mContext == null || adValue == null) return;

        int precision = adValue.getPrecisionType();
        // Giá trị precision có thể là:
        // PRECISION_UNKNOWN, PRECISION_ESTIMATED, PRECISION_PUBLISHER_PROVIDED hoặc PRECISION_PRECISE
        long valueMicros = adValue.getValueMicros();
        // Integer division truncates micros to whole units: 7,500,000 gives 7, which lands in
        // user_ecpm_over_5 because each threshold is strict.
        long ecpm = (valueMicros / 1000000);
        FireBaseLogEvents.init(mContext);
        FireBaseLogEvents.getInstance().log(ecpmBucket(ecpm));
        FireBaseLogEvents.getInstance().log(precisionTypeName(precision));
    }

    /**
     * Thresholds are tested from highest down, so each value gets one bucket: exactly 10 gives
     * over_7, and 3 or less, negatives included, gives less_3.
     */
    private static String ecpmBucket(long ecpm) {
        if (ecpm > 10) return "user_ecpm_over_10";
        if (ecpm > 7) return "user_ecpm_over_7";
        if (ecpm > 5) return "user_ecpm_over_5";
        if (ecpm > 3) return "user_ecpm_over_3";
        return "user_ecpm_less_3";
    }

    private static String precisionTypeName(int p) {
        if (p == 1) return "precision_ESTIMATED";
        if (p == 2) return "precision_PUBLISHER_PROVIDED";
        if (p == 3) return "precision_PRECISE";
        return "precision_UNKNOWN"; // 0: UNKNOWN
    }

    public static void pushAdsSuccessToSheet(Context mContext, String formatAds, String adUnit, ResponseInfo responseInfo) {

    }

    /**
     * openMarket
     *
     * @param context - activity
     * @param pkg     - package app
     * @param caller  - caller
     */
    public static void openMarket(Context context, String pkg, String caller) {
        // A null or empty package does nothing. Any package other than this app's own gets REFER
        // plus caller appended, so pkg "a.b" with caller "home" ends in utm_campaign%3Dhome.
        if (TextUtils.isEmpty(pkg)) return;
        if (!pkg.equals(context.getPackageName())) {
            pkg += REFER + caller;
        }
        String url = "https://play.google.com/store/apps/details?id=" + pkg;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalledPackage("com.android.vending", context)) {
            browserIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            browserIntent.setData(Uri.parse("market://details?id=" + pkg));
        } else if (isInstalledPackage("com.google.market", context)) {
            browserIntent.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            browserIntent.setData(Uri.parse("market://details?id=" + pkg));
        } else {
            browserIntent.setData(Uri.parse(url));
        }

        // If the chosen activity cannot start, a plain ACTION_VIEW with the https URL is tried.
        // NEW_TASK lets a non-activity context launch either intent.
        try {
            context.startActivity(browserIntent);
        } catch (Exception ex) {
            Intent browserIntent2 = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent2.setData(Uri.parse(url));
            context.startActivity(browserIntent2);
            ex.printStackTrace();
        }
    }

    /**
     * The %3D and %26 escapes keep the utm pairs inside the single referrer parameter, and the
     * caller fills the last utm_campaign value.
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            if (context.getPackageManager().getPackageInfo(packageName,
                    8192) != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return false;
    }

    /**
     * Only the encoding exception is caught, giving an empty string; malformed Base64 throws from
     * Base64.decode to the caller.
     */
    public static String base64Decode(String data) {
        try {
            byte[] plainTextBytes = Base64.decode(data, 0);
            return new String(plainTextBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * An empty decode returns EMPTY, while any exception, including bad Base64 or JSON, is printed
     * and gives null.
     */
    public static LocaleHelperCPCampaignModel getCampDefault() {
        try {
            String base64 = "eyJwbGFjZSI6ImNwX2ludHJvIiwibmFtZSI6IkJhc3MgQm9vc3RlciwgVm9sdW1lIEJvb3N0ZXIiLCJhY3RpdmUiOiJ0cnVlIiwiZGVzIjoiUG93ZXJmdWwgRXh0cmEgQmFzcyBCb29zdGVyLFZvbHVtZSBCb29zdGVyIGJvb3N0IHNvdW5kIE1BWCIsImlkIjoiY29tLnZib29zdGVyLnZvbHVtZWJvb3N0ZXIuYmFzc2Jvb3N0ZXIuc291bmQuZW5oYW5jZXIuZXF1YWxpemVyIiwiaWNvbiI6Imh0dHBzOi8vcGxheS1saC5nb29nbGV1c2VyY29udGVudC5jb20vbHhDTlctbnQ1Y0pYTHFBS3AzakNoMkE2eXV4bzdISTRQMDc1Vld3TVhiRWFzUC1hQVg2ZEMwQy1TYmtQekQzSlJZZXE9dzI0MC1oNDgwLXJ3IiwiYmFubmVyIjoiaHR0cHM6Ly9saDMuZ29vZ2xldXNlcmNvbnRlbnQuY29tL1p0WEh1ZThRTm51RUpQbGdFR19WT3NfbFY3YXZCM3R0OTBYZ21zN0luMWhHNmVuSDZUeTFxLW93TEhoYWhVMm5TYlkiLCJiYWNrZ3JvdW5kX2N0YSI6IiM3NjdBQ0IiLCJjb2xvcl9jdGEiOiIjRkZGRkZGIiwidGV4dF9jdGEiOiJEb3dubG9hZCJ9";
            String data = base64Decode(base64);
            if (TextUtils.isEmpty(data)) return LocaleHelperCPCampaignModel.EMPTY;
            Gson gson = new Gson();

            return gson.fromJson(data, LocaleHelperCPCampaignModel.class);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

}
