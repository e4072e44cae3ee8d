package unnamed;

import com.bytedance.sdk.openadsdk.TTAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

/** Once its base has started the SDK, loads the unit as a rewarded video or an interstitial. */
public class PangleAdLoader extends TtSdkInitializer {

    /**
     * The interaction listener is attached before the request is passed on, so the first show and
     * clicks are reported.
     */
    @Override
    protected void doInit() {
        TTAdNative.AdListener listener = new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
                // The failure text is the code, a space, then the message; for example, 3 and "x"
                // give "3 x".
                fail(code + " " + message);
            }

            @Override
            public void onAdLoaded(TTAd ad) {
                ad.setInteractionListener(new TTAd.InteractionListener() {
                    @Override
                    public void onAdShow() {
                        onPlayStart();
                    }

                    @Override
                    public void onAdClick() {
                        handleClick();
                    }

                    // The reward comes from the verify callback, not from closing.
                    @Override
                    public void onRewardVerify() {
                        handleReward(new AdExtras());
                    }

                    @Override
                    public void onAdClose() {
                        handleClose();
                    }
                });
                AbstractAdRequest<TTAd> request = new TtAdHolder(ad, getActivity());
                request.withPlacementId(placementId);
                request.withStyle(style);
                onLoaded(request);
            }
        };
        TTAdNative adNative = new TTAdNative(getContext());
        // The style alone picks between the rewarded-video and interstitial load.
        if (style.isRewardsVedioAd()) {
            adNative.loadRewardVideoAd(placementId, listener);
        } else {
            adNative.loadInterstitialAd(placementId, listener);
        }
    }
}
