// Stand-in for the Pangle SDK's ad loader (com.bytedance.sdk.openadsdk.TTAdNative). A load answers with the ad,
// or an error when the SDK was not initialised or no unit (code id) is given. Callbacks are posted on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    public interface AdListener {
        void onError(int code, String message);

        void onAdLoaded(TTAd ad);
    }

    public TTAdNative(Context context) {
    }

    public void loadInterstitialAd(String codeId, AdListener listener) {
        load(codeId, false, listener);
    }

    public void loadRewardVideoAd(String codeId, AdListener listener) {
        load(codeId, true, listener);
    }

    private void load(String codeId, boolean rewarded, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(-1, "sdk not initialised");
            } else if (TextUtils.isEmpty(codeId)) {
                listener.onError(20001, "no fill: no code id");
            } else {
                listener.onAdLoaded(new TTAd(rewarded));
            }
        });
    }
}
