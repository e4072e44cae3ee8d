package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.internal.special.SpecialsBridge;

public class InterstitialAdWrapper extends BaseAdWrapper<InterstitialAd> {

    public InterstitialAdWrapper(Context context, AdRequestConfig requestConfig, AdUnitInfo adUnitInfo,
                                 com.unity3d.scar.adapter.common.IAdsErrorHandler handler, com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper adListener) {
        super(context, adUnitInfo, requestConfig, handler);
        loadCallback = new AdLoadCallbackWrapper(adListener, this);
    }

    @Override
    protected void load(AdRequest adRequest, AdLoadListener listener) {
        InterstitialAd.load(
                context,
                adUnitInfo.getAdUnitId(),
                adRequest,
                ((AdLoadCallbackWrapper)loadCallback).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
       SpecialsBridge.interstitialAdShow(interstitialAd, activity);
        } else {
            errorHandler.handleError(com.unity3d.scar.adapter.common.GMAAdsError.AdNotLoadedError(adUnitInfo));
        }
    }
}
