package com.pangu.android;

import android.content.Context;

import com.pangu.android.service.PanguInitProvider;

import app.ad.core.AdTrackerProvider;
import unnamed.PanguSdkManager;
import unnamed.UserRequest;

/**
 * The SDK's entry: init starts the SDK manager for the app key; ad objects load after it.
 */
public final class AdSdk {
    private AdSdk() {
    }

    public static void init(Context context, String appKey, UserRequest userSetting) {
        ((PanguSdkManager) AdTrackerProvider.getInstance()).init(context, appKey, userSetting);
    }

    public static void setDebug(boolean debug) {
        PanguConfig.setDebug(debug);
    }

    /** Throws when the SDK cannot run here: its init provider is not declared in the manifest. */
    public static void checkLoaded() {
        if (PanguInitProvider.getAppContext() == null) {
            throw new IllegalStateException("PanguInitProvider is not declared in the manifest");
        }
    }
}
