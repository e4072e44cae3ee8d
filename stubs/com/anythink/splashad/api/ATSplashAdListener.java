// Stand-in for the AnyThink (TopOn) SDK's splash listener (com.anythink.splashad.api.ATSplashAdListener).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo info);

    void onAdClick(ATAdInfo info);

    void onAdDismiss(ATAdInfo info, IATSplashEyeAd splashEyeAd);

    void onAdLoadTimeout();
}
