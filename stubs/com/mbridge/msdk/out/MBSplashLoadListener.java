// Stand-in for the Mintegral SDK's splash load listener (com.mbridge.msdk.out.MBSplashLoadListener).
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccess(MBridgeIds ids);

    void onLoadFail(MBridgeIds ids, String errorMsg);
}
