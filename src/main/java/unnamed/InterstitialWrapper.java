/*
 * Wraps an interstitial handler. showAd calls show and returns true when a handler is held;
 * otherwise it logs an error and returns false. release does nothing.
 */
package unnamed;

import com.mbridge.msdk.out.MBInterstitialHandler;
import com.melbelio.im.ad.AdStringDecoder;

public class InterstitialWrapper {

    MBInterstitialHandler interstitialHandler;

    public InterstitialWrapper(MBInterstitialHandler interstitialAd) {
        this.interstitialHandler = interstitialAd;
    }

    public boolean showAd() {
        if (interstitialHandler != null) {
            interstitialHandler.show();
            return true;
        } else {
            DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            return false;
        }
    }

    public void release() {
    }
}
