// Stand-in for the Mintegral SDK's interstitial listener (com.mbridge.msdk.out.InterstitialListener).
package com.mbridge.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess(MBridgeIds ids);

    void onInterstitialLoadFail(MBridgeIds ids, String errorMsg);

    void onInterstitialShowSuccess(MBridgeIds ids);

    void onInterstitialShowFail(MBridgeIds ids, String errorMsg);

    void onInterstitialClosed(MBridgeIds ids);

    void onInterstitialAdClick(MBridgeIds ids);
}
