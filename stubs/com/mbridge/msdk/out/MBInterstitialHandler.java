// Stand-in for the Mintegral SDK's interstitial handler (com.mbridge.msdk.out.MBInterstitialHandler): preload() answers
// loaded, or failed if the properties name no placement; show() answers shown, then closed; callbacks on the main looper.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeConstans;

import java.util.Map;

public class MBInterstitialHandler {
    private final MBridgeIds ids;
    private final boolean hasUnit;
    private InterstitialListener listener;
    private boolean loaded;

    public MBInterstitialHandler(Context context, Map<String, Object> properties) {
        Object placement = properties == null ? null : properties.get(MBridgeConstans.PLACEMENT_ID);
        hasUnit = placement != null && !TextUtils.isEmpty(placement.toString());
        ids = new MBridgeIds(placement == null ? null : placement.toString(), null);
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = hasUnit;
            if (listener == null) {
                return;
            }
            if (hasUnit) {
                listener.onInterstitialLoadSuccess(ids);
            } else {
                listener.onInterstitialLoadFail(ids, "no fill: no placement id");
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
                listener.onInterstitialShowFail(ids, "no ad loaded");
                return;
            }
            // Shown and closed fire together with nothing on screen; in Mintegral, closed waits
            // for the user.
            listener.onInterstitialShowSuccess(ids);
            listener.onInterstitialClosed(ids);
        });
    }
}
