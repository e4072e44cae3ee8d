package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Firebase for the app: Analytics, Remote Config, and ad revenue checked against the configured thresholds. */
public interface AnalyticsProvider {
    void init(Context context);

    FirebaseAnalytics getFirebaseAnalytics();

    FirebaseRemoteConfig getRemoteConfig();

    void setEventListener(AdInfoBuilder info);
}
