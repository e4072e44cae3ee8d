package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbelio.im.analytic.AnalyticStringDecoder;

public class ContextHost  implements AppConfig {
    Context appContext;

    StorageProvider storageProvider;

    DeviceInfoProvider deviceInfo;
    MemoryCache memoryCache;
    SharedPreferences prefs;

    RequestDispatcher requestDispatcher;

    AdIdProvider adIdProvider;
    Scheduler scheduler;
    AdProvider adProvider;
    ApiClient apiClient;

    TrackingProvider trackingProvider;

    EventQueue eventQueue;

    ErrorReporter2 errorReporter;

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
            this.deviceInfo = new DeviceInfoProvider(this);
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
    public AdIdProvider getAdIdProvider() {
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
    public SharedPreferences getSharedPreferences2() {
        return  this.prefs;
    }


    @Override
    public ErrorReporter2 getErrorReporter() {
        if(this.errorReporter==null){
            this.errorReporter=new DefaultErrorReporter(this);
        }
        return this.errorReporter;
    }


}
