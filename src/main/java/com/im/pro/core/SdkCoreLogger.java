package com.im.pro.core;

import android.util.Log;

/** The SDK core's log; verbose lines (request and answer bodies) only when verbose is on. */
public final class SdkCoreLogger {
    public static final String TAG = "SdkCore";

    private static volatile boolean verboseEnabled;
    private static volatile boolean debugEnabled;

    private SdkCoreLogger() {}

    public static void setVerboseEnabled(boolean enabled) {
        verboseEnabled = enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void logVerbose(String tag, String message) {
        if (verboseEnabled) {
            Log.v(tag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        // Turning verbose on also enables debug lines.
        if (debugEnabled || verboseEnabled) {
            Log.d(tag, message);
        }
    }

    /**
     * Always logged, whatever the flags. Parts are joined with no separator, so callers add their
     * own spaces.
     */
    public static void logError(String... messages) {
        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            builder.append(message);
        }
        Log.e(TAG, builder.toString());
    }
}
