package com.pangu.android;

/**
 * The Pangu SDK's settings: whether it logs for debugging.
 */
public final class PanguConfig {
    private static boolean debug;

    private PanguConfig() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
