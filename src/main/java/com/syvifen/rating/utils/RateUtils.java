/*
 * Opens the store page for a package. It tries the market: scheme first, and if no app handles it,
 * launches the same intent again with the web URL.
 */
package com.syvifen.rating.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class RateUtils {
    public static void rate(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback reuses the intent and keeps the new-task flag. If nothing can open the
            // web URL either, the second ActivityNotFoundException propagates to the caller.
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
