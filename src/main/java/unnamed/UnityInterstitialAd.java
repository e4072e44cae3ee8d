package unnamed;

import android.app.Activity;

import com.melbelio.im.ad.AdStringDecoder;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAd extends BaseUnityAd {
    @Override
    protected void loadAd(Activity activity) {
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                showAd(activity);
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + message);
                handleError(message);
            }
        };
        UnityAds.load(placementId, loadListener);
    }

    void showAd(Activity activity) {
        NoopAdLoader placeholder = new NoopAdLoader(this);
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + message);
                handleError(message);
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                onShowStart();
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                onShowClick();
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + placementId);
                handleClose();
            }
        };
        AbstractAdRequest<NoopAdLoader> task = new UnityShowTask(activity, placementId, placeholder, showListener);
        task.withPlacementId(placementId);
        task.withStyle(style);

        startTask(task);
    }
}
