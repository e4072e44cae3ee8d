// Stand-in for the Vungle SDK entry point (com.vungle.warren.Vungle): init succeeds when an app id is given,
// and fails otherwise. The callback is posted on the main looper.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vungle.warren.error.VungleException;

public class Vungle {
    private static boolean initialized;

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
}
