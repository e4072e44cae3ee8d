package unnamed;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.melbelio.im.ad.AdStringDecoder;

public class AppLovinInterstitialWrapper extends AbstractAdRequest<AppLovinInterstitialAdDialog> {

    public AppLovinInterstitialAdDialog dialog;

    public AppLovinAdClickListener clickListener;

    public AppLovinAdDisplayListener displayListener;

    public AppLovinAdVideoPlaybackListener videoPlaybackListener;

    public AppLovinAd loadedAd;

    public AppLovinInterstitialWrapper(AppLovinInterstitialAdDialog appLovinInterstitialAdDialog) {
        super(appLovinInterstitialAdDialog);
    }

    @Override // unnamed.AbstractAdRequest
    public void showAd() {
        if (this.dialog != null) {
            this.dialog.setAdClickListener(this.clickListener);
            this.dialog.setAdDisplayListener(this.displayListener);
            this.dialog.setAdVideoPlaybackListener(this.videoPlaybackListener);
        }

        if (loadedAd != null) {
            ad.showAndRender(loadedAd);
            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
            return;
        }
        ad.show();
        DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
    }

    @Override // unnamed.AbstractAdRequest
    protected void clearState() {
        super.clearState();
    }
}
