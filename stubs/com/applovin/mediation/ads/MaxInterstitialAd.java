// Stand-in for a MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd), on the main looper: loadAd answers
// loaded, or failed (204) with no unit; showAd answers displayed, then hidden (display failed if not loaded). No revenue.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "no fill"));
                return;
            }
            loaded = ad(adUnitId, MaxAdFormat.INTERSTITIAL);
            listener.onAdLoaded(loaded);
        });
    }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(-1, "no ad loaded"));
                return;
            }
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static MaxAd ad(String adUnitId, MaxAdFormat format) {
        return new MaxAd() {
            @Override public MaxAdFormat getFormat() { return format; }
            @Override public double getRevenue() { return 0d; }
            // Always AppLovin here; the real ad names whichever mediated network served it.
            @Override public String getNetworkName() { return "AppLovin"; }
            @Override public String toString() {
                return "MaxAd{adUnitId=" + adUnitId + ", format=" + format.getLabel() + ", network=AppLovin}";
            }
        };
    }
}
