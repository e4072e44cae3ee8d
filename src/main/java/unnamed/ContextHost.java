package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class ContextHost  implements AppHost {
    Context appContext;

    StorageProvider storageProvider;

    DeviceInfoProvider deviceInfo;
    MemoryCache memoryCache;
    SharedPreferences prefs;

    RequestDispatcher requestDispatcher;

    AdIdClient adIdProvider;
    Scheduler scheduler;
    AdProvider adProvider;
    ApiClient apiClient;

    TrackingProvider trackingProvider;

    EventQueue eventQueue;

    ErrorReporter errorReporter;

    ActivityFilterBase activityFilter;
    EventDispatcher eventDispatcher;
    Preferences preferences;
    RequestCallback requestCallback;
    ErrorClassifier errorClassifier;
    TrackerConfig config;
    SessionTracker sessionTracker;
    ProcessConfig processConfig;

    public ContextHost(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = appContext.getSharedPreferences(AnalyticStringDecoder.decode(""), Context.MODE_PRIVATE);

    }

    @Override
    public StorageProvider getStorageProvider() {
        if (this.storageProvider == null) {
            this.storageProvider = new SharedPreferencesStorage(appContext);
        }
        return storageProvider;
    }

    @Override
    public MemoryCache getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = new MemoryCache();
        }
        return memoryCache;
    }

    @Override
    public EventQueueInterface getEventQueue() {
        if (this.eventQueue == null) {
            this.eventQueue = new EventQueue();
        }
        return eventQueue;
    }

    @Override
    public AdProvider getAdProvider() {
        if (adProvider != null) {
            return adProvider;
        }

        if (AdProvider.isSupported(getContext())) {
            adProvider = new AdProvider(this);
            return adProvider;
        }
        return null;
    }


    @Override
    public Scheduler getScheduler() {
        if (this.scheduler == null) {
            this.scheduler = new DefaultScheduler(this);
        }
        return this.scheduler;
    }

    @Override
    public boolean isEnabled() {
        if (!PermissionChecker.hasPermission(appContext,
                AnalyticStringDecoder.decode(""))) {
            throw new RuntimeException(AnalyticStringDecoder.decode(""));
        }
        return true;
    }

    @Override
    public DeviceInfoProvider getDeviceInfo() {
        if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfoCollector(this);
        }
        return this.deviceInfo;
    }


    @Override
    public Context getContext() {
        return appContext;
    }

    @Override
    public RequestDispatcher getRequestDispatcher() {
       if(this.requestDispatcher==null){
           this.requestDispatcher=new RequestDispatcher(this);
       }
        return  this.requestDispatcher;
    }

    @Override
    public ApiClient getApiClient() {
        if(this.apiClient==null){
            this.apiClient=new ApiClient(this);
        }
        return this.apiClient;
    }

    @Override
    public AdIdClient getAdIdClient() {
        if (this.adIdProvider == null) {
            this.adIdProvider = new DefaultAdIdProvider();
        }
        return this.adIdProvider;
    }

    @Override
    public TrackingProvider getTrackingProvider() {
        if(this.trackingProvider==null){
            this.trackingProvider=new DefaultTrackingProvider(this);
        }
        return  this.trackingProvider;
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return  this.prefs;
    }


    @Override
    public ErrorReporter getErrorReporter() {
        if(this.errorReporter==null){
            this.errorReporter=new DefaultErrorReporter(this);
        }
        return this.errorReporter;
    }


    @Override
    public ActivityFilterBase getActivityFilter() {
        if (this.activityFilter == null) {
            this.activityFilter = new ActivityFilter(appContext);
        }
        return this.activityFilter;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        if (this.eventDispatcher == null) {
            this.eventDispatcher = new EventDispatcher(this);
        }
        return this.eventDispatcher;
    }

    @Override
    public Preferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = new DelegatingStore(this);
        }
        return this.preferences;
    }

    @Override
    public RequestCallback getRequestCallback() {
        if (this.requestCallback == null) {
            this.requestCallback = new PrefsCache(this);
        }
        return this.requestCallback;
    }

    @Override
    public ErrorClassifier getErrorClassifier() {
        if (this.errorClassifier == null) {
            this.errorClassifier = new ErrorCodeClassifier();
        }
        return this.errorClassifier;
    }

    @Override
    public TrackerConfig getConfig() {
        if (this.config == null) {
            this.config = new TrackerConfig(this);
        }
        return this.config;
    }

    @Override
    public TimerRegistry getTimerStore() {
        return EventTracker.getInstance().getTimerRegistry();
    }

    @Override
    public SessionTracker getSessionTracker() {
        if (this.sessionTracker == null) {
            this.sessionTracker = new SessionTracker(new TimeoutConfig(this).getSessionTimeout());
        }
        return this.sessionTracker;
    }

    @Override
    public ProcessConfig getProcessConfig() {
        if (this.processConfig == null) {
            this.processConfig = new ProcessConfig(this);
        }
        return this.processConfig;
    }

    @Override
    public boolean initialize() {
        getEventDispatcher();
        return true;
    }

    @Override
    public void start() {
        AnalyticDispatcher.peekInstance().requestCheck();
    }
}
