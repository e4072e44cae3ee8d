// Stand-in for Unity SCAR adapter's interstitial ad listener wrapper (obfuscated c53n),
// supplied by the Unity Ads side to hear interstitial events.
package com.unity3d.scar.adapter.common;

public interface c53n {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdLoaded();

    void onAdOpened();
}
