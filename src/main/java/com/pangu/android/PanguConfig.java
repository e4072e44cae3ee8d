package com.pangu.android;

import android.content.Context;

/**
 * The SDK's settings: the debug flag (its logs go to logcat only when set) and the server the SDK talks to,
 * kept in the "pangu_sdk" preferences under {@link #KEY_SERVER_URL} (the SSP, exchange, creative and
 * tracking hosts of the real service are not in the code).
 */
public final class PanguConfig {
    public static final String PREFS = "pangu_sdk";
    public static final String KEY_SERVER_URL = "server_url";

    private static volatile boolean debug;

    private PanguConfig() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** The server's base URL, "" when none is set. */
    public static String getServerUrl(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVER_URL, "");
    }
}
