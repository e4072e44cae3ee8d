// Stand-in for the AnyThink (TopOn) SDK's interstitial ad (com.anythink.interstitial.api.ATInterstitial).
// load() answers loaded, or a load failure when no placement id is given; show() answers shown, then closed (or a
// video error when nothing is loaded). Callbacks are posted on the main looper.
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
