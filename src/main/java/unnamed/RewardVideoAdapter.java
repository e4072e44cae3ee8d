package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.im.fox.ad.style.Style;
import com.im.widget.ui.RequestActivity;
import com.melbelio.im.ad.AdStringDecoder;

public class RewardVideoAdapter extends AnyThinkBaseLoader {
    @Override
    protected void buildRequest() {
        RequestActivity.Callback callback = new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                loadAd(activity);
            }

            @Override
            public void onFailed() {
                fail(AdStringDecoder.decode(""));
            }
        };

        Activity activity = getActivity();
        if (activity == null) {
            RequestActivity.start(host.getContext(), callback);
            return;
        }

        callback.onReady(activity);
    }

    private void loadAd(Activity activity) {
        final ATRewardVideoAd atRewardVideoAd = new ATRewardVideoAd(activity, placementId);
        atRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                RewardVideoWrapper netAd = new RewardVideoWrapper(atRewardVideoAd);
                netAd.setOptions(RewardVideoAdapter.this);
                netAd.setActivity(activity);
                AbstractAdRequest<RewardVideoWrapper> adRequest = new AnyThinkRewardedRequest(netAd);
                adRequest.withPlacementId(placementId);
                adRequest.withStyle(Style.topon_rewards_video);
                onLoaded(adRequest);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adError.printStackTrace());
                fail(adError.getCode() + " " + adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onPlayStart();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adError.printStackTrace());
                handleShowError(adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                handleClick();

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                handleClose();
            }

            @Override
            public void onReward(ATAdInfo entity) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                handleReward(new AdExtras());
            }
        });
        atRewardVideoAd.load();
    }
}
