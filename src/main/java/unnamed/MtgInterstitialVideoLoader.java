package unnamed;

import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.melbelio.im.ad.AdStringDecoder;

/** The Mintegral interstitial video loader (style mtg_interstitial_video). */
public class MtgInterstitialVideoLoader extends AdBase {
    /**
     * Any exception thrown while building or loading the handler becomes a load failure instead of
     * propagating.
     */
    @Override
    protected void loadAd() {
        try {
            final MBInterstitialVideoHandler handler = new MBInterstitialVideoHandler(getConfig().getDescription(style), placementId);
            handler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds placementIds) {
                }

                // Only the video-loaded callback passes the ad on, so the ad counts as ready only
                // once the video itself has loaded. onLoadSuccess alone does nothing.
                @Override
                public void onVideoLoadSuccess(MBridgeIds placementIds) {
                    AbstractAdRequest<InterstitialVideoAd> wrapper = new ReleasableHolder(new InterstitialVideoAd(handler));
                    wrapper.withPlacementId(placementId);
                    wrapper.withStyle(style);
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

                // Reward-close is not reported separately; onAdClose already reports the close.
                @Override
                public void onAdCloseWithIVReward(MBridgeIds placementIds, RewardInfo rewardInfo) {

                }

                @Override
                public void onVideoAdClicked(MBridgeIds placementIds) {
                    notifyAdClicked();
                }
            });
            // The listener is set before load, so every callback load triggers reaches it.
            handler.load();
        } catch (Exception e) {
            notifyLoadFailed(AdStringDecoder.decode("") + e.getMessage());
        }
    }
}
