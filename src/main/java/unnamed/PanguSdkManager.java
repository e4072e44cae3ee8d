package unnamed;

import sdk.ads.core.components.AdLoaderFactory;
import sdk.ads.core.components.AdLoaderFactoryImpl;
import sdk.ads.core.components.AdRequester;
import sdk.ads.core.components.AdRequesterImpl;
import sdk.ads.core.components.AdTimer;
import sdk.ads.core.components.CacheStore;
import sdk.ads.core.components.CacheStoreImpl;
import sdk.ads.core.components.NetworkHelper;
import sdk.ads.core.components.NetworkHelperImpl;
import sdk.ads.core.components.SessionTracker;
import sdk.ads.core.components.SessionTrackerImpl;
import sdk.ads.core.net.NetworkConfig;

import ad.tracking.AdCache;
import ad.tracking.AdCacheImpl;
import ad.tracking.AdStatsReporter;
import ad.tracking.AdTracker;
import ad.tracking.EventTracker;
import ad.tracking.PanguLogger;
import adsdk.core.internal.manager.AdManager;
import app.ad.core.AdTrackerProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pangu.android.service.PanguInitProvider;

import java.util.ArrayList;
import java.util.Arrays;

public class PanguSdkManager extends SdkManager implements ServiceHolder {
    public volatile static PanguSdkManager instance;

    public AdCache adCache;
    public CacheStore cacheStore;
    public NetworkHelper networkHelper;
    public AdTracker tracker;
    public AdStatsReporter analytics;

    public AdManager adManager;
    public AdLoaderFactory adLoaderFactory;
    public AdRequester adRequester;
    public SessionTracker sessionTracker;
    public FileCache fileCache;
    public AdTimer timer;

    public boolean initialized;

    public PanguSdkManager() {
        this.context = PanguInitProvider.getAppContext();
        this.config = new AppConfig();
        this.adCache = new AdCacheImpl();
        this.cacheStore = new CacheStoreImpl();
        this.networkHelper = new NetworkHelperImpl();
        this.tracker = new EventTracker();
        this.analytics = new AdStatsReporter();

        adManager = new AdManager();
        adLoaderFactory = new AdLoaderFactoryImpl(adManager);
        adRequester = new AdRequesterImpl(adManager);
        sessionTracker = new SessionTrackerImpl();
        fileCache = new DiskFileCache(context);
        timer = new AdTimer();
    }

    public void init(@NonNull Context context, @NonNull String appId, @Nullable UserRequest userSetting) {
        PanguLogger.logger.logInfo("start init pangu sdk");
        this.context = context.getApplicationContext();
        AdTrackerProvider.initialize(context);
        AdTrackerProvider.attachContext(context);
        config.appId = appId;
        initialized = true;

        ((DiskFileCache) fileCache).start();
        AdTrackerProvider.runOnReady(() -> reportInit(userSetting, context));
    }

    public static void reportInit(UserRequest userSetting, Context context) {
        Bundle args = new Bundle();
        args.putString("user_setting", userSetting != null ? userSetting.toJson() : "");
        AdStatsReporter analytics = (AdStatsReporter) AdTrackerProvider.getStatsReporter();
        args.putString("ad_network", "PanguAds");
        analytics.reportEvent("sdk_init", args);
        NetworkConfig.getInstance(context).httpDns.setPreResolveHosts(new ArrayList<>(Arrays.asList("adx.panguads.com", "dsp.panguads.com", "res.panguads.com", "adxus.pangooads.com", "dspus.pangooads.com")));
    }

    public AppConfig getConfig() {
        return config;
    }
}
