package albetra.universal.tv.remote.util;

/**
 * Every method has an empty body, so calls here produce no output.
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
}
