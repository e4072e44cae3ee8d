package unnamed;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.Map;

public class AppLovinRewardedLoader extends AdNetworkLoader {
    private boolean adLoaded;
    private boolean rewardRejected;
    private boolean fullyWatched;

    @Override
    protected void buildRequest() {
        AppLovinSdkSettings settings = new AppLovinSdkSettings(getContext());
        settings.setVerboseLogging(DebugLog.isEnabled());
        AppLovinSdk sdk = AppLovinSdk.getInstance(appConfig.getSdkKey(), settings, getContext());

        AppLovinIncentivizedInterstitial interstitial = AppLovinIncentivizedInterstitial.create(placementId, sdk);
        AppLovinRewardedRequest request = new AppLovinRewardedRequest(interstitial);
        request.context = getContext();

        request.rewardListener = new AppLovinAdRewardListener() {
            @Override public void userOverQuota(AppLovinAd adObj, Map response) {
                logDebug(AdStringDecoder.decode(""));
                rewardRejected = true;
            }
            @Override public void userRewardRejected(AppLovinAd adObj, Map response) {
                logDebug(AdStringDecoder.decode(""));
                rewardRejected = true;
            }
            @Override public void userRewardVerified(AppLovinAd adObj, Map response) {
                logDebug(AdStringDecoder.decode(""));
            }
            @Override public void validationRequestFailed(AppLovinAd adObj, int errorCode) {
                logDebug(AdStringDecoder.decode("") + errorCode);
            }
        };
        request.playbackListener = new AppLovinAdVideoPlaybackListener() {
            @Override public void videoPlaybackBegan(AppLovinAd adObj) {
                logDebug(AdStringDecoder.decode(""));
            }
            @Override public void videoPlaybackEnded(AppLovinAd adObj, double completed, boolean fullyWatched) {
                logDebug(AdStringDecoder.decode(""));
                AppLovinRewardedLoader.this.fullyWatched = fullyWatched;
            }
        };
        request.displayListener = new AppLovinAdDisplayListener() {
            @Override public void adDisplayed(AppLovinAd ad) {
                logDebug(AdStringDecoder.decode(""));
                onPlayStart();
            }
            @Override public void adHidden(AppLovinAd ad) {
                logDebug(AdStringDecoder.decode(""));
                AdExtras extras = new AdExtras();
                extras.setData(null);
                if (fullyWatched && !rewardRejected) handleReward(extras);
                handleClose();
            }
        };
        request.clickListener = ad -> handleAdClick(ad);

        interstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                if (adLoaded) return;
                logDebug(AdStringDecoder.decode(""));
                adLoaded = true;

                request.withPlacementId(placementId);
                request.withStyle(style);
                onLoaded(request);
            }
            @Override
            public void failedToReceiveAd(int errorCode) {
                if (adLoaded) return;
                logDebug(AdStringDecoder.decode("") + errorCode);
                adLoaded = true;

                fail(AdStringDecoder.decode("") + errorCode);
            }
        });
    }

    // 点击回调转交给加载器
    private void handleAdClick(AppLovinAd ad) {
        handleClick();
    }
}
