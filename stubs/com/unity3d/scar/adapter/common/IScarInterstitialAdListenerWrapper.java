// Stand-in for Unity SCAR adapter's interstitial ad listener (com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper),
// supplied by the Unity Ads side to hear interstitial events.
package com.unity3d.scar.adapter.common;

public interface IScarInterstitialAdListenerWrapper {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdLoaded();

    void onAdOpened();
}
