package unnamed;

import com.adcolony.sdk.AdColonyInterstitial;

/**
 * A filled AdColony interstitial (or rewarded) ad: the show plays it; the loader that got it hears its events.
 */
public class AdColonyLoadedAd extends AbstractAdRequest<AdColonyInterstitial> {
    BaseAdLoader host;

    public AdColonyLoadedAd(AdColonyInterstitial ad) {
        super(ad);
    }

    public void setHost(BaseAdLoader host) {
        this.host = host;
    }

    @Override
    public void performLoad() {
        ad.show();
    }
}
