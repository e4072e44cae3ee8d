package unnamed;

import android.app.Activity;

import com.melbelio.im.ad.AdStringDecoder;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardAd extends BaseUnityAd {

    @Override
    protected void loadAd(final Activity activity) {
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                showAd(activity);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + message);
                onAdFailed(message);
            }
        };

        UnityAds.load(placementId, loadListener);
    }

    void showAd(final Activity activity) {
        NoopAdLoader placeholderHandler = new NoopAdLoader(this);
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowClick(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                onAdClicked();
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                    onReward(new AdExtras());
                }
                handleClose();
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + message);
                onAdFailed(message);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                onAdStarted();
            }
        };

        AbstractAdRequest<NoopAdLoader> request = new UnityShowTask(activity, placementId, placeholderHandler, showListener);
        request.withPlacementId(placementId);
        request.withStyle(style);
        display(request);
    }
}
