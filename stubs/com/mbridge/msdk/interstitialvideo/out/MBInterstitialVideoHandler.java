// Stand-in for Mintegral's interstitial video handler (com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler):
// load() answers loaded, or failed with no unit id; show() answers shown, then closed; callbacks on the main looper.
package com.mbridge.msdk.interstitialvideo.out;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBInterstitialVideoHandler {
    private final MBridgeIds ids;
    private final boolean hasUnit;
    private InterstitialVideoListener listener;
    private boolean loaded;

    public MBInterstitialVideoHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
        hasUnit = !TextUtils.isEmpty(unitId);
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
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

    public void show() {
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
            // Shown and closed fire together with nothing on screen; in Mintegral, close waits for
            // the user.
            listener.onAdShow(ids);
            listener.onAdClose(ids, new RewardInfo());
        });
    }

    public void clearVideoCache() {
        loaded = false;
    }
}
