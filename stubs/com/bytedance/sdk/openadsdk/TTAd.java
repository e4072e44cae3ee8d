// Stand-in for a loaded Pangle full-screen ad (com.bytedance.sdk.openadsdk.TTAd). show() answers shown, then the
// reward for a rewarded video, then closed; a second show is ignored. Callbacks are posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTAd {
    public interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onRewardVerify();

        void onAdClose();
    }

    private final boolean rewarded;
    private InteractionListener listener;
    private boolean shown;

    TTAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            listener.onAdShow();
            if (rewarded) {
                listener.onRewardVerify();
            }
            listener.onAdClose();
        });
    }
}
