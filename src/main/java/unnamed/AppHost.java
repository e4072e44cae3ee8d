package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public interface AppHost {
    MemoryCache getMemoryCache();
    ActivityFilterBase getActivityFilter();
    ErrorReporter2 getErrorReporter();
    EventDispatcher getEventDispatcher();
    Preferences getPreferences();
    boolean isEnabled();
    RequestCallback getRequestCallback();
    Context getContext();
    ErrorClassifier getErrorClassifier();
    AdConfig getAdConfig();
    AdProvider getAdProvider();
    TrackingProvider getTrackingProvider();
    SharedPreferences getSharedPreferences();
    AdIdClient getAdIdClient();
}
