// Stand-in for the Crashlytics kit (com.crashlytics.android.Crashlytics): logException writes the throwable to the
// local log instead of sending it to the Crashlytics server.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
