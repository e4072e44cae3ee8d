package unnamed;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.melbelio.im.ad.AdStringDecoder;

public class InterstitialVideoAd2 extends BaseAdLoader {
    @Override
    protected void loadAd() {
        try {
            final MBInterstitialVideoHandler mBInterstitialVideoHandler = new MBInterstitialVideoHandler(PlacementIdProvider.getInstance().getPlacementId(placeConfig), adUnitId);
            mBInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds placementIds) {
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds placementIds) {
                    AdWrapper<InterstitialVideoAd> wrapper = new InterstitialVideoWrapper(new InterstitialVideoAd(mBInterstitialVideoHandler));
                    wrapper.setAdUnitId(adUnitId);
                    wrapper.setPlaceConfig(placeConfig);
                    notifyLoaded(wrapper);
                }

                @Override
                public void onVideoLoadFail(MBridgeIds placementIds, String errorMsg) {
                    notifyLoadFailed(AdStringDecoder.decode("") + errorMsg);
                }

                @Override
                public void onAdShow(MBridgeIds placementIds) {
                    notifyAdShown();
                }

                @Override
                public void onShowFail(MBridgeIds placementIds, String errorMsg) {
                    notifyShowFailed(errorMsg);
                }

                @Override
                public void onAdClose(MBridgeIds placementIds, RewardInfo rewardInfo) {
                    notifyAdClosed();
                }

                @Override
                public void onVideoComplete(MBridgeIds placementIds) {

                }

                @Override
                public void onEndcardShow(MBridgeIds placementIds) {

                }

                @Override
                public void onAdCloseWithIVReward(MBridgeIds placementIds, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoAdClicked(MBridgeIds placementIds) {
                    notifyAdClicked();
                }
            });
            mBInterstitialVideoHandler.load();
        } catch (Exception e) {
            notifyLoadFailed(AdStringDecoder.decode("") + e.getMessage());
        }
    }
}
