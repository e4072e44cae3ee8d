// Stand-in for the Mintegral SDK's rewarded video listener (com.mbridge.msdk.out.RewardVideoListener).
package com.mbridge.msdk.out;

public interface RewardVideoListener {
    void onAdClose(MBridgeIds ids, RewardInfo rewardInfo);

    void onAdShow(MBridgeIds ids);

    void onEndcardShow(MBridgeIds ids);

    void onLoadSuccess(MBridgeIds ids);

    void onShowFail(MBridgeIds ids, String errorMsg);

    void onVideoAdClicked(MBridgeIds ids);

    void onVideoComplete(MBridgeIds ids);

    void onVideoLoadFail(MBridgeIds ids, String errorMsg);

    void onVideoLoadSuccess(MBridgeIds ids);
}
