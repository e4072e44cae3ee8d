package unnamed;

/**
 * A loaded Mintegral interstitial: showing it shows the handler's ad, clearing it releases the wrapper.
 */
public class SimpleLoadedAd extends AbstractAdRequest<InterstitialWrapper> {

    public SimpleLoadedAd(InterstitialWrapper ad) {
        super(ad);
    }

    @Override
    public void performLoad() {
        ad.showAd();
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.release();
        }
        super.clearState();
    }
}
