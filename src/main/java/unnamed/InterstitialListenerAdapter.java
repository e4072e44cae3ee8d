package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialListenerAdapter {
    private com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper unityListener;
    private AdLoadListener callback;

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            unityListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            unityListener.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            unityListener.onAdFailedToLoad(errorCode, "load failed");
        }

        @Override
        public void onAdLoaded() {
            unityListener.onAdLoaded();
            if (callback != null) callback.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            unityListener.onAdOpened();
        }
    };

    public InterstitialListenerAdapter(InterstitialAd interstitialAd, com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper unityAdListener) {
        unityListener = unityAdListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setCallback(AdLoadListener callback) {
        this.callback = callback;
    }
}
