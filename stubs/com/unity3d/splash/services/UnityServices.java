// Stand-in for the Unity Ads splash SDK's services (com.unity3d.splash.services.UnityServices), on the main looper:
// initialize() answers INVALID_ARGUMENT with no game id, INIT_SANITY_CHECK_FAIL with no activity, else starts quietly.
package com.unity3d.splash.services;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class UnityServices {
    public enum UnityServicesError {
        INIT_SANITY_CHECK_FAIL,
        INVALID_ARGUMENT
    }

    public static void initialize(Activity activity, String gameId, IUnityServicesListener listener,
                                  boolean testMode, boolean perPlacementLoad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(gameId)) {
                listener.onUnityServicesError(UnityServicesError.INVALID_ARGUMENT, "no game id");
            } else if (activity == null) {
                listener.onUnityServicesError(UnityServicesError.INIT_SANITY_CHECK_FAIL, "no activity");
            }
        });
    }
}
