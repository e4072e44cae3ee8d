package unnamed;

import android.app.Activity;

import com.melbelio.im.ad.AdStringDecoder;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAd extends BaseUnityAd {
    @Override
    protected void loadAd(Activity activity) {
        IUnityAdsLoadListener listen = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String s) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                showAd(activity);
            }

            @Override
            public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s1);
                handleError(s1);
            }
        };
        UnityAds.load(placementId, listen);
    }

    void showAd(Activity activity) {
        NoopAdLoader emptyAL = new NoopAdLoader(this);
        IUnityAdsShowListener listen = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s1);
                handleError(s1);
            }

            @Override
            public void onUnityAdsShowStart(String s) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                onShowStart();
            }

            @Override
            public void onUnityAdsShowClick(String s) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                onShowClick();
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + s);
                handleClose();
            }
        };
        AbstractAdRequest<NoopAdLoader> task = new UnityShowTask(activity, placementId, emptyAL, listen);
        task.withPlacementId(placementId);
        task.withStyle(style);

        startTask(task);
    }
}
