package unnamed;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import com.melbelio.im.ad.AdStringDecoder;

/**
 * AdColony 插屏广告.
 */
public class AdColonyInterstitialAd extends AdColonyAdapter {

    @Override
    protected void buildRequest() {
        try {
            if (TextUtils.isEmpty(getUnitId())) {
                fail(AdStringDecoder.decode(""));
                return;
            }

            final AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {

                boolean requestHandled = false;

                @Override
                public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                    if (requestHandled) return;
                    requestHandled = true;

                    AdColonyLoadedAd loadedAd = new AdColonyLoadedAd(adColonyInterstitial);
                    loadedAd.setHost(AdColonyInterstitialAd.this);
                    loadedAd.withPlacementId(placementId);
                    loadedAd.withStyle(style);
                    onLoaded(loadedAd);
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    if (requestHandled) return;
                    requestHandled = true;

                    fail(AdStringDecoder.decode(""));

                }

                @Override
                public void onExpiring(AdColonyInterstitial ad) {
                    logDebug(AdStringDecoder.decode(""));

                    if (started.get()) {
                        fail(AdStringDecoder.decode(""));
                    }
                }

                @Override
                public void onOpened(AdColonyInterstitial ad) {
                    logDebug(AdStringDecoder.decode(""));
                    onPlayStart();
                }

                @Override
                public void onClicked(AdColonyInterstitial ad) {
                    logDebug(AdStringDecoder.decode(""));
                    handleClick();
                }

                @Override
                public void onClosed(AdColonyInterstitial ad) {
                    AdColonyInterstitialAd.this.handleClose();
                }
            };

            AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
            adColonyAppOptions.setAppOrientation(0);
            AdColony.setAppOptions(adColonyAppOptions);
            AdColony.requestInterstitial(placementId, listener);
        } catch (Exception e) {
            fail(AdStringDecoder.decode("") + e.getMessage());
        }
    }
}
