// Stand-in for the AnyThink (TopOn) splash ad (com.anythink.splashad.api.ATSplashAd), on the main looper: loadAd()
// answers loaded, or no ad with no placement id; show(activity, container) adds a plain view, answers shown, dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loaded;

    public ATSplashAd(Activity activity, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !TextUtils.isEmpty(placementId);
            if (loaded) {
                listener.onAdLoaded(false);
            } else {
                listener.onNoAdError(new AdError("no_fill", "no placement id"));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded) {
                return;
            }
            loaded = false;
            // Adds a blank view in place of the real SDK's ad creative.
            container.addView(new View(container.getContext()));
            ATAdInfo info = new ATAdInfo();
            listener.onAdShow(info);
            listener.onAdDismiss(info, null);
        });
    }
}
