// Stand-in for Unity SCAR adapter's rewarded ad listener (com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper),
// supplied by the Unity Ads side to hear rewarded ad events.
package com.unity3d.scar.adapter.common;

public interface IScarRewardedAdListenerWrapper {
    void onRewardedAdFailedToLoad(int code, String message);

    void onRewardedAdLoaded();

    void onUserEarnedReward();

    void onRewardedAdClosed();

    void onRewardedAdFailedToShow(int code, String message);

    void onAdImpression();

    void onRewardedAdOpened();
}
