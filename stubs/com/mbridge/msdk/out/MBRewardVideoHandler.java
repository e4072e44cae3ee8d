// Stand-in for the Mintegral SDK's rewarded video handler (com.mbridge.msdk.out.MBRewardVideoHandler): load() answers
// loaded, or failed with no unit id; show() answers shown, the reward (onVideoComplete), closed; on the main looper.
package com.mbridge.msdk.out;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private final boolean hasUnit;
    private RewardVideoListener listener;
    private boolean loaded;

    public MBRewardVideoHandler(Activity activity, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
        hasUnit = !TextUtils.isEmpty(unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = hasUnit;
            if (listener == null) {
                return;
            }
            if (hasUnit) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            } else {
                listener.onVideoLoadFail(ids, "no fill: no unit id");
            }
        });
    }

    public void show(String rewardId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ready = loaded;
            loaded = false;
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onShowFail(ids, "no ad loaded");
                return;
            }
            // The reward always fires and rewardId is ignored; Mintegral rewards only a watched
            // video.
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo());
        });
    }

    public void clearVideoCache() {
        loaded = false;
    }
}
