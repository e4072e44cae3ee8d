// Stand-in for a filled AdColony interstitial (com.adcolony.sdk.AdColonyInterstitial): show() answers opened, the reward
// (to the SDK's reward listener, if set), then closed, on the main looper; a second show shows nothing.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean show() {
        if (shown) {
            return false;
        }
        shown = true;
        // Nothing is displayed, unlike the real SDK; only the callbacks run.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onOpened(this);
            AdColonyRewardListener reward = AdColony.rewardListener;
            if (reward != null) {
                reward.onReward(new AdColonyReward(zoneId));
            }
            listener.onClosed(this);
        });
        return true;
    }
}
