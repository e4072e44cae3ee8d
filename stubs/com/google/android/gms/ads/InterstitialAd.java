// Stand-in for Google Mobile Ads' legacy InterstitialAd, on the main looper: loadAd() answers loaded, or failed
// (code 3, no fill) with no ad unit id; show() of a loaded ad answers opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The SDK throws on a missing ad unit id; this reports no fill.
            loaded = !TextUtils.isEmpty(adUnitId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded || listener == null) {
                return;
            }
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
