package unnamed;

import sdk.ads.core.components.AdCache;
import sdk.ads.core.components.AdCacheImpl;
import sdk.ads.core.components.AdLoaderFactory;
import sdk.ads.core.components.AdLoaderFactoryImpl;
import sdk.ads.core.components.AdRequester;
import sdk.ads.core.components.AdRequesterImpl;
import sdk.ads.core.components.AdTimer;
import sdk.ads.core.components.AdTracker;
import sdk.ads.core.components.Analytics;
import sdk.ads.core.components.AnalyticsImpl;
import sdk.ads.core.components.CacheStore;
import sdk.ads.core.components.CacheStoreImpl;
import sdk.ads.core.components.EventTracker;
import sdk.ads.core.components.Logger2;
import sdk.ads.core.components.NetworkHelper;
import sdk.ads.core.components.NetworkHelperImpl;
import sdk.ads.core.components.SessionTracker;
import sdk.ads.core.components.SessionTrackerImpl;
import sdk.ads.core.net.NetworkConfig;
import sdk.ads.core.runtime.AdTrackerProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pangu.android.service.PanguInitProvider;

import java.util.ArrayList;
import java.util.Arrays;

public class PanguSdkManager implements ServiceHolder {
    public volatile static PanguSdkManager instance;

    public Context context;

    public AppConfig config;
    public AdCache logger;
    public CacheStore cacheStore;
    public NetworkHelper networkHelper;
    public AdTracker sharedPrefs;
    public Analytics analytics;

    public AdManager adManager;
    public AdLoaderFactory adLoaderFactory;
    public AdRequester adRequester;
    public SessionTracker sessionTracker;
    public SdkInitializer sdkInitializer;
    public AdTimer timer;

    public boolean initialized;

    public PanguSdkManager() {
        this.context = PanguInitProvider.Nk390();
        this.config = new AppConfig();
        this.logger = new AdCacheImpl();
        this.cacheStore = new CacheStoreImpl();
        this.networkHelper = new NetworkHelperImpl();
        this.sharedPrefs = new EventTracker();
        this.analytics = new AnalyticsImpl();

        adManager = new AdManager();
        adLoaderFactory = new AdLoaderFactoryImpl(adManager);
        adRequester = new AdRequesterImpl(adManager);
        sessionTracker = new SessionTrackerImpl();
        sdkInitializer = new SdkInitializerImpl(context);
        timer = new AdTimer();
    }

    public void init(@NonNull Context context, @NonNull String appId, @Nullable UserRequest userSetting) {
        Logger2.logger.logInfo("start init pangu sdk");
        this.context = context.getApplicationContext();
        AdTrackerProvider.initialize(context);
        AdTrackerProvider.attachContext(context);
        config.appId = appId;
        initialized = true;

        ((SdkInitializerImpl) sdkInitializer).start();
        AdTrackerProvider.runOnReady(() -> reportInit(userSetting, context));
    }

    public static void reportInit(UserRequest userSetting, Context context) {
        Bundle args = new Bundle();
        args.putString("user_setting", userSetting != null ? userSetting.toJson() : "");
        AnalyticsImpl analytics = (AnalyticsImpl) AdTrackerProvider.getAnalytics();
        args.putString("ad_network", "PanguAds");
        analytics.track("sdk_init", args);
        NetworkConfig.getInstance(context).httpDns.setPreResolveHosts(new ArrayList<>(Arrays.asList("adx.panguads.com", "dsp.panguads.com", "res.panguads.com", "adxus.pangooads.com", "dspus.pangooads.com")));
    }

    public AppConfig getConfig() {
        return config;
    }
}
