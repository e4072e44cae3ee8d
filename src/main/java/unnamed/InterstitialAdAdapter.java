package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.safedk.android.internal.special.SpecialsBridge;

public class InterstitialAdAdapter extends LegacyScarAdBase {
    private InterstitialListenerAdapter adListenerWrapper;
    // built from the context kept by the base loader
    private InterstitialAd interstitialAd = new InterstitialAd(context);

    public InterstitialAdAdapter(Context context, QueryToken queryInfo, AdUnitInfo adUnitInfo, com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler, com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper adListener) {
        super(context, adUnitInfo, queryInfo, errorHandler);
        interstitialAd.setAdUnitId(adConfig.getAdUnitId());
        adListenerWrapper = new InterstitialListenerAdapter(interstitialAd, adListener);
    }

    @Override
    public void doLoadAd(AdLoadListener adLoadListener, AdRequest adRequest) {
        interstitialAd.setAdListener(adListenerWrapper.getAdListener());
        adListenerWrapper.setCallback(adLoadListener);
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            SpecialsBridge.interstitialAdShow(interstitialAd);
        } else {
            errorHandler.handleError(com.unity3d.scar.adapter.common.GMAAdsError.AdNotLoadedError(adConfig));
        }
    }
}
