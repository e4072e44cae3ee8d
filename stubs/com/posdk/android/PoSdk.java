// Stand-in for the PoSdk entry point (com.posdk.android.PoSdk): start() turns it on, isEnabled() tells whether it was started.
package com.posdk.android;

public final class PoSdk {
    private static volatile boolean started;

    private PoSdk() {}

    public static void start() {
        started = true;
    }

    public static boolean isEnabled() {
        return started;
    }
}
