package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Firebase for the app: Analytics, Remote Config, and the ad revenue that is checked against the configured thresholds.
 */
public interface AnalyticsProvider {
    void init(Context context);

    FirebaseAnalytics getFirebaseAnalytics();

    FirebaseRemoteConfig getRemoteConfig();

    void setEventListener(AdInfoBuilder info);
}
