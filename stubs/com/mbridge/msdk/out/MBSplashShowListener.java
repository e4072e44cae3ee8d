// Stand-in for the Mintegral SDK's splash show listener (com.mbridge.msdk.out.MBSplashShowListener).
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
    void onShowSuccess(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String errorMsg);

    void onAdClick(MBridgeIds ids);

    void onDismiss(MBridgeIds ids);
}
