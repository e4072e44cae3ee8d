// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust), reaching no server: onCreate keeps the config and gives an adid;
// the first session has no click, so the listener gets the organic attribution (main looper); events go to the log.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static AdjustConfig config;
    private static String adid;
    private static boolean attributed;

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static synchronized void onResume() {
        if (config == null || attributed) {
            return;
        }
        attributed = true;
        final OnAttributionChangedListener listener = config.attributionListener;
        final AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerToken = config.appToken;
        attribution.trackerName = "Organic";
        attribution.network = "Organic";
        attribution.adid = adid;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(attribution));
        }
    }

    public static void onPause() {
    }

    public static synchronized String getAdid() {
        return adid;
    }

    public static void trackEvent(AdjustEvent event) {
        // Only logged here. The real SDK sends the event to its servers.
        Log.d("Adjust", "trackEvent " + event);
    }
}
