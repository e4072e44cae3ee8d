package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Ad revenue to Firebase: each paid impression, each daily threshold crossed, the revenue since the last report. */
public final class AnalyticsReporter {
    static final String EVENT_IMPRESSION = "ad_impression";
    static final String EVENT_REVENUE = "ad_revenue";

    private AnalyticsReporter() {
    }

    public static void report(AdInfoBuilder info) {
        Bundle params = new Bundle();
        params.putDouble("value", info.price);
        params.putString("currency", info.currency);
        params.putString("ad_platform", info.name);
        params.putString("ad_format", info.token);
        params.putString("ad_source", info.url);
        log(EVENT_IMPRESSION, params);
    }

    public static void report(String thresholdName, double threshold, String platform) {
        Bundle params = new Bundle();
        params.putDouble("value", threshold);
        params.putString("ad_platform", platform);
        log(thresholdName, params);
    }

    public static void report(double revenue, String platform) {
        Bundle params = new Bundle();
        params.putDouble("value", revenue);
        params.putString("ad_platform", platform);
        log(EVENT_REVENUE, params);
    }

    private static void log(String name, Bundle params) {
        FirebaseAnalytics.getInstance(AppLifecycleManager.getInstance().getAppContext()).logEvent(name, params);
    }
}
