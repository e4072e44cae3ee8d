// Stand-in for the AppsFlyer SDK entry point (com.appsflyer.AppsFlyerLib): events go to the local log instead of
// AppsFlyer's servers.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyerLib", "logEvent " + eventName + " " + eventValues);
    }
}
