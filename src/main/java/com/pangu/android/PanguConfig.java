package com.pangu.android;

import android.content.Context;

/** The server URL comes from the "pangu_sdk" prefs: the real service's hosts are not in the code. */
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

    /**
     * Returns "" for a null context or when nothing is saved under server_url, so callers must
     * check it before use.
     */
    public static String getServerUrl(Context context) {
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SERVER_URL, "");
    }
}
