// Stand-in for the Vungle SDK (com.vungle.warren.Vungle), on the main looper: init succeeds with an app id, else fails;
// loadAd answers loaded for a named placement once started, playAd viewed, the reward, ended if loaded; else an error.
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
            // Viewed, rewarded and ended fire together with nothing played; Vungle ends the ad
            // only when it is closed.
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId);
        });
    }
}
