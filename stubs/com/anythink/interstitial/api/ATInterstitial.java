// Stand-in for the AnyThink (TopOn) interstitial (com.anythink.interstitial.api.ATInterstitial), on the main looper:
// load() answers loaded, or failed with no placement id; show() answers shown, then closed (video error if not loaded).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Loads whenever a placement id is given. The real SDK requests an ad from its
            // network.
            loaded = !TextUtils.isEmpty(placementId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(new AdError("no_fill", "no placement id"));
            }
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ready = loaded;
            loaded = false;
            if (listener == null) {
                return;
            }
            ATAdInfo info = new ATAdInfo();
            if (!ready) {
                listener.onInterstitialAdVideoError(new AdError("not_ready", "no ad loaded"));
                return;
            }
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
