package unnamed;

import android.app.Activity;

import com.im.widget.ui.RequestActivity;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.melbelio.im.ad.AdStringDecoder;

public class MtgRewardVideoLoader extends AdBase {

    /**
     * The reward handler needs an activity. The current one is used if present; otherwise one is
     * started through RequestActivity, and if that fails it is reported through onError.
     */
    @Override
    protected void loadAd() {

        RequestActivity.Callback callback = new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                MtgRewardVideoLoader.this.showRewardVideo(activity);
            }

            @Override
            public void onFailed() {
                final String msg = AdStringDecoder.decode("");
                MtgRewardVideoLoader.this.onError(msg);
            }
        };
        Activity current = currentActivity();
        if (current == null) {
            RequestActivity.start(getContext(), callback);
        } else {
            callback.onReady(current);
        }
    }

    /**
     * Exceptions while building or loading go to onError. SDK callbacks map onto the base class's
     * events.
     */
    private void showRewardVideo(final Activity activity) {
        try {
            final MBRewardVideoHandler rewardHandler = new MBRewardVideoHandler(activity, getConfig().getDescription(style), placementId);
            rewardHandler.setRewardVideoListener(new RewardVideoListener() {
                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                    MtgRewardVideoLoader.this.onAdClosed();
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                    MtgRewardVideoLoader.this.onAdShown();
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                }

                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                }

                @Override
                public void onShowFail(MBridgeIds mBridgeIds, String s) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                    MtgRewardVideoLoader.this.onShowFailed(s);
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                    MtgRewardVideoLoader.this.onAdClicked();
                }

                // The reward is granted when the video completes, with null data, not when the ad
                // closes.
                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                    AdExtras extras = new AdExtras();
                    extras.setData(null);
                    MtgRewardVideoLoader.this.onReward(extras);
                }

                @Override
                public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                    MtgRewardVideoLoader.this.onError(AdStringDecoder.decode("") + s);
                }

                // Only a loaded video makes the ad ready; onLoadSuccess just logs.
                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                    DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + mBridgeIds.toString());
                    MtgRewardVideoAd adapter = new MtgRewardVideoAd(rewardHandler);
                    AbstractAdRequest<MtgRewardVideoAd> request = new MtgRewardVideoRequest(adapter);
                    request.withPlacementId(placementId);
                    request.withStyle(style);
                    MtgRewardVideoLoader.this.onAdReady(request);
                }
            });
            // The listener is registered before load so no callback is missed.
            rewardHandler.load();
        } catch (Exception e) {
            MtgRewardVideoLoader.this.onError(AdStringDecoder.decode("") + e.getMessage());
        }
    }
}
