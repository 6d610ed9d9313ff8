// Stand-in for the AppLovin MAX SDK (11.x API): plain placeholder ads written from this app's callers.
package com.applovin.sdk;

import android.content.Context;
import android.os.Looper;

import standin.AdStandIn;

public class AppLovinSdkUtils {
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else AdStandIn.post(runnable);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
