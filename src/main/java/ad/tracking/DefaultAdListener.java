package ad.tracking;

import com.pangu.android.sdk.AdListener;
import com.pangu.android.sdk.PanguAd;

import unnamed.AdResultCode;

/**
 * Every callback does nothing; subclasses override only the ones they need.
 */
public class DefaultAdListener implements AdListener {
    @Override
    public void onAdLoaded(PanguAd ad) {
    }

    @Override
    public void onAdLoadFailed(String zoneId, AdResultCode error) {
    }

    @Override
    public void onAdShowed(PanguAd ad) {
    }

    @Override
    public void onAdShowFailed(String zoneId, AdResultCode error) {
    }

    @Override
    public void onAdClicked(PanguAd ad) {
    }

    @Override
    public void onAdHidden(PanguAd ad) {
    }
}
