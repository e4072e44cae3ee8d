package com.pangu.android.sdk;

import unnamed.AdResultCode;

/** Events of one zone's ad object, on the main thread. */
public interface AdListener {
    void onAdLoaded(PanguAd ad);

    /**
     * Failures carry only the zone id, as no ad object exists then.
     */
    void onAdLoadFailed(String zoneId, AdResultCode error);

    void onAdShowed(PanguAd ad);

    void onAdShowFailed(String zoneId, AdResultCode error);

    void onAdClicked(PanguAd ad);

    void onAdHidden(PanguAd ad);
}
