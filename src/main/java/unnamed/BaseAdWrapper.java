package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class BaseAdWrapper<T> extends ScarBaseAd {
    protected T interstitialAd;
    protected ScarAdListener loadCallback;

    public BaseAdWrapper(Context context, AdUnitInfo adUnitInfo, AdRequestConfig requestConfig,
                         com.unity3d.scar.adapter.common.IAdsErrorHandler errorHandler) {
        super(context, adUnitInfo, requestConfig, errorHandler);
    }

    @Override
    protected void executeLoad(AdLoadListener adLoadListener, AdRequest adRequest) {
        if (loadCallback != null) {
            loadCallback.setLoadListener(adLoadListener);
        }
        load(adRequest, adLoadListener);
    }

    protected abstract void load(AdRequest adRequest, AdLoadListener listener);
}
