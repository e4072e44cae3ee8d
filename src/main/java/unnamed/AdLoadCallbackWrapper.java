package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** A SCAR interstitial's load callback: keeps the ad on its wrapper, tells Unity's listener and the load listener. */
public class AdLoadCallbackWrapper extends ScarAdListener {
    private final com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper adListener;
    private final InterstitialAdWrapper adWrapper;

    /**
     * Only open and dismiss are forwarded. Other full-screen events reach no listener.
     */
    private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            adListener.onAdOpened();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            adListener.onAdClosed();
        }
    };

    private final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failure goes only to Unity's listener, with the code and the error's text.
            adListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // The ad is stored and its callback attached before any listener hears of the load, so
            // a listener can show it at once.
            adWrapper.interstitialAd = interstitialAd;
            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            adListener.onAdLoaded();
            // loadListener comes from ScarAdListener and may be unset.
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }
    };

    public AdLoadCallbackWrapper(com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper adListener, InterstitialAdWrapper adWrapper) {
        this.adListener = adListener;
        this.adWrapper = adWrapper;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
