// Stand-in for a MAX rewarded ad (com.applovin.mediation.ads.MaxRewardedAd), one per unit, on the main looper: loadAd
// answers loaded, or failed (204) with no unit; showAd answers displayed, the reward, hidden (display failed if not loaded).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loaded;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "no fill"));
                return;
            }
            loaded = MaxInterstitialAd.ad(adUnitId, MaxAdFormat.REWARDED);
            listener.onAdLoaded(loaded);
        });
    }

    public void showAd() {
        MaxAd ad = loaded;
        loaded = null;
        MaxInterstitialAd.post(() -> {
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(-1, "no ad loaded"));
                return;
            }
            listener.onAdDisplayed(ad);
            // This reward has no label or amount; the real MaxReward carries both.
            listener.onUserRewarded(ad, new MaxReward());
            listener.onAdHidden(ad);
        });
    }
}
