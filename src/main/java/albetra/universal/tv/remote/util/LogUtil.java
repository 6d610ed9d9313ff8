/*
 * Static logging helpers. m, c and t write debug lines under their own tags, and i writes an info
 * line.
 */
package albetra.universal.tv.remote.util;

import android.util.Log;

/**
 * The older methods have empty bodies; m, c, t and i write to logcat.
 */
public class LogUtil {
    public static void logCrash(String tag) {
    }

    public static void logDebug(final String msg) {
    }

    public static void logThrowable(final String name) {
    }

    public static void theNv(final String str) {
    }

    public static void logT(final String str) {
    }

    public static void logT(final String tag, final Object str) {
    }

    public static void logInfo(final String str) {
    }

    public static void logInfo(final String name, final String str) {
    }

    public static void m(final String msg) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message.
        Log.d("LogUtil.m", String.valueOf(msg));
    }

    public static void c(final String msg) {
        Log.d("LogUtil.c", String.valueOf(msg));
    }

    public static void t(final String msg) {
        Log.d("LogUtil.t", String.valueOf(msg));
    }

    public static void i(final String msg) {
        Log.i("LogUtil", String.valueOf(msg));
    }
}
