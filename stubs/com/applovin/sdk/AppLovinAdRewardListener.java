// Stand-in for the AppLovin SDK's reward listener (com.applovin.sdk.AppLovinAdRewardListener).
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userOverQuota(AppLovinAd ad, Map<String, String> response);

    void userRewardRejected(AppLovinAd ad, Map<String, String> response);

    void userRewardVerified(AppLovinAd ad, Map<String, String> response);

    void validationRequestFailed(AppLovinAd ad, int errorCode);
}
