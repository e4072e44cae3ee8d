// Stand-in for the Mintegral SDK's splash handler (com.mbridge.msdk.out.MBSplashHandler), on the main looper: preLoad()
// answers loaded, or failed with no unit id; show(container) adds a plain view, answers shown, dismissed (else failed).
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private final boolean hasUnit;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean loaded;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
        hasUnit = !TextUtils.isEmpty(unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        this.showListener = listener;
    }

    public void preLoad() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = hasUnit;
            if (loadListener == null) {
                return;
            }
            if (hasUnit) {
                loadListener.onLoadSuccess(ids);
            } else {
                loadListener.onLoadFail(ids, "no fill: no unit id");
            }
        });
    }

    public void show(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ready = loaded;
            loaded = false;
            if (showListener == null) {
                return;
            }
            if (!ready) {
                showListener.onShowFail(ids, "no ad loaded");
                return;
            }
            // Adds an empty View and dismisses at once; Mintegral keeps its splash up until it is
            // skipped or times out.
            container.addView(new View(container.getContext()));
            showListener.onShowSuccess(ids);
            showListener.onDismiss(ids);
        });
    }

    public void onDestroy() {
        loaded = false;
    }
}
