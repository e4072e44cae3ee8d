// Stand-in for the AppLovin ad service (com.applovin.sdk.AppLovinAdService): a load answers with a new ad, or no fill
// (code 204) when a zone load names no zone, posted on the main looper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AppLovinAdService {
    static final int NO_FILL = 204;

    AppLovinAdService() {
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        answer(!TextUtils.isEmpty(zoneId), listener);
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        answer(size != null, listener);
    }

    /**
     * Fills at once, with no network request.
     */
    static void answer(boolean fill, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.adReceived(new AppLovinAd());
            } else {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
