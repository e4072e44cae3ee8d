// Stand-in for AppLovin's rewarded interstitial (com.applovin.adview.AppLovinIncentivizedInterstitial): preload answers
// an ad, or no fill (204) with no zone; a preloaded ad's show: displayed, playback began/ended, reward, hidden (main looper).
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private AppLovinAd preloaded;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * The sdk argument is ignored here; the real factory ties the ad to that SDK instance.
     */
    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public void preload(AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(zoneId)) {
                listener.failedToReceiveAd(204);
                return;
            }
            preloaded = new AppLovinAd();
            listener.adReceived(preloaded);
        });
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener,
                     AppLovinAdClickListener clickListener) {
        AppLovinAd ad = preloaded;
        preloaded = null;
        if (ad == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (displayListener != null) {
                displayListener.adDisplayed(ad);
            }
            if (playbackListener != null) {
                playbackListener.videoPlaybackBegan(ad);
                // Always reports a full view.
                playbackListener.videoPlaybackEnded(ad, 100d, true);
            }
            if (rewardListener != null) {
                rewardListener.userRewardVerified(ad, new HashMap<>());
            }
            if (displayListener != null) {
                displayListener.adHidden(ad);
            }
        });
    }
}
