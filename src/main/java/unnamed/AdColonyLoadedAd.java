package unnamed;

import com.adcolony.sdk.AdColonyInterstitial;

public class AdColonyLoadedAd extends AbstractAdRequest<AdColonyInterstitial> {
    BaseAdLoader host;

    public AdColonyLoadedAd(AdColonyInterstitial ad) {
        super(ad);
    }

    /**
     * The loader this ad came from. showAd does not use it.
     */
    public void setHost(BaseAdLoader host) {
        this.host = host;
    }

    @Override
    public void showAd() {
        ad.show();
    }
}
