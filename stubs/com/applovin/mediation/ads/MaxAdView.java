// Stand-in for an AppLovin MAX banner view (com.applovin.mediation.ads.MaxAdView): an empty view a banner high (50 dp); loadAd answers
// loaded, or a load failure (code 204) when no unit is named, posted on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setMinimumHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxInterstitialAd.post(() -> {
            // Any named unit fills here; the real SDK may not fill.
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "no fill"));
                return;
            }
            listener.onAdLoaded(MaxInterstitialAd.ad(adUnitId, MaxAdFormat.BANNER));
        });
    }
}
