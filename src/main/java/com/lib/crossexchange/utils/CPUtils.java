/*
 * Sends the user to an app's store listing, or checks whether a package is installed; both are
 * static helpers that only need the caller's Context.
 */
package com.lib.crossexchange.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class CPUtils {
    /** Opens the store page of pkg, tagged with the screen it was opened from. */
    public static void openMarket(Context context, String pkg, String source) {
        // For pkg "a.b" and source "home page" the id becomes
        // "a.b&referrer=utm_source%3Dhome%20page", so the referrer travels as an extra query
        // parameter after the package.
        String id = pkg + "&referrer=utm_source%3D" + Uri.encode(source);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If the market: link can't be opened, the same intent is sent again with the web
            // listing URL and the same id.
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    public static boolean isInstalledPackage(String pkg, Context context) {
        try {
            // Flags 0 ask for no extra details; only whether the lookup succeeds matters, and
            // NameNotFoundException means the package is not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
