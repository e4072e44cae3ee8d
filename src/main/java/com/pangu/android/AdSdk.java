package com.pangu.android;

import android.content.Context;

import com.pangu.android.service.PanguInitProvider;

import app.ad.core.AdTrackerProvider;
import unnamed.PanguSdkManager;
import unnamed.UserRequest;

/** The SDK's entry: ad objects load after init. */
public final class AdSdk {
    private AdSdk() {
    }

    /**
     * The provider must be a PanguSdkManager, or the cast throws ClassCastException.
     */
    public static void init(Context context, String appKey, UserRequest userSetting) {
        ((PanguSdkManager) AdTrackerProvider.getInstance()).init(context, appKey, userSetting);
    }

    public static void setDebug(boolean debug) {
        PanguConfig.setDebug(debug);
    }

    /**
     * Throws until PanguInitProvider has an app context.
     */
    public static void checkLoaded() {
        if (PanguInitProvider.getAppContext() == null) {
            throw new IllegalStateException("PanguInitProvider is not declared in the manifest");
        }
    }
}
