// Stand-in for the AppLovin SDK instance (com.applovin.sdk.AppLovinSdk): one instance per SDK key (the default one
// for getInstance(Context)); initializeSdk marks the SDK started and answers on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {
    private static final Map<String, AppLovinSdk> instances = new HashMap<>();
    private static boolean initialized;

    private final String sdkKey;
    private final AppLovinAdService adService = new AppLovinAdService();
    private String mediationProvider;
    private String userIdentifier;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        String key = sdkKey == null ? "" : sdkKey;
        AppLovinSdk sdk = instances.get(key);
        if (sdk == null) {
            sdk = new AppLovinSdk(key);
            instances.put(key, sdk);
        }
        return sdk;
    }

    public static AppLovinSdk getInstance(Context context) {
        return getInstance("", new AppLovinSdkSettings(context), context);
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Nothing is set up beyond the flag; the real SDK contacts its servers before answering.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onSdkInitialized(new AppLovinSdkConfiguration());
            }
        });
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
