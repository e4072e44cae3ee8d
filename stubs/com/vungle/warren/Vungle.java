// Stand-in for the Vungle SDK entry point (com.vungle.warren.Vungle): init succeeds when an app id is given,
// and fails otherwise. loadAd answers loaded for a named placement once the SDK is started, else an error;
// playAd answers viewed, the reward, then ended for a loaded placement, else an error. Callbacks are posted on
// the main looper.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.onError(new VungleException(1, "no app id"));
                return;
            }
            initialized = true;
            callback.onSuccess();
        });
    }

    public static void loadAd(String placementId, AdConfig config, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialized) {
                callback.onError(placementId, new VungleException(9, "sdk not initialized"));
            } else if (TextUtils.isEmpty(placementId)) {
                callback.onError(placementId, new VungleException(13, "no placement"));
            } else {
                loaded.add(placementId);
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded.remove(placementId)) {
                callback.onError(placementId, new VungleException(10, "no ad loaded"));
                return;
            }
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }
}
