// Stand-in for the AnyThink (TopOn) rewarded video (com.anythink.rewardvideo.api.ATRewardVideoAd), on the main looper:
// load() answers loaded, or failed with no placement id; show() answers shown, the reward, then closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty placement id fills here at once; the real SDK requests an ad over the
            // network and may get no fill.
            loaded = !TextUtils.isEmpty(placementId);
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(new AdError("no_fill", "no placement id"));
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
                listener.onRewardedVideoAdPlayFailed(new AdError("not_ready", "no ad loaded"), info);
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
