/*
 * Static logging helpers taking printf-style formats; logException builds text from the exception
 * message plus the source file and line of whoever called it.
 */
package com.lge.lib.lgcast.common;

public class Logger {
    public static void logInfo(String format, Object... args) {
        String.format(format, args);
    }

    public static void logError(String format, Object... args) {
        String.format(format, args);
    }

    public static void logException(Throwable ex)
    {
        // Index 0 of a fresh stack trace is logException itself, so index 1 is its caller's frame.
        StackTraceElement[] callStack = (new Exception()).getStackTrace();
        StringBuilder b = new StringBuilder();
        b.append("Exception: ").append(ex.getMessage());
        b.append(" (").append(callStack[1].getFileName());
        b.append(":").append(callStack[1].getLineNumber()).append(")");
    }
}
