package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public interface AppHost {
    MemoryCache getMemoryCache();
    ActivityFilterBase getActivityFilter();
    ErrorReporter getErrorReporter();
    EventDispatcher getEventDispatcher();
    Preferences getPreferences();
    boolean isEnabled();
    RequestCallback getRequestCallback();
    Context getContext();
    ErrorClassifier getErrorClassifier();
    AdProvider getAdProvider();
    TrackingProvider getTrackingProvider();
    SharedPreferences getSharedPreferences();
    AdIdClient getAdIdClient();

    StorageProvider getStorageProvider();
    EventQueueInterface getEventQueue();
    Scheduler getScheduler();
    DeviceInfoProvider getDeviceInfo();
    RequestDispatcher getRequestDispatcher();
    ApiClient getApiClient();

    /** Builds what the tracker needs before AnalyticDispatcher starts. */
    boolean initialize();
    /** Runs after AnalyticDispatcher exists: the first check of its senders. */
    void start();
    TrackerConfig getConfig();
    TimerRegistry getTimerStore();
    SessionTracker getSessionTracker();
    ProcessConfig getProcessConfig();
}
