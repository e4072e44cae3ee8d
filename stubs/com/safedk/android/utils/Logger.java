// Stand-in for SafeDK's Logger (instrumentation log lines SafeDK adds before wrapped calls).
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "SafeDK";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
