package unnamed;

public class SimpleLoadedAd extends AbstractAdRequest<InterstitialWrapper> {

    public SimpleLoadedAd(InterstitialWrapper ad) {
        super(ad);
    }

    @Override
    public void showAd() {
        ad.showAd();
    }

    @Override
    public void clearState() {
        // The wrapper is released before the base class clears its state.
        if (ad != null) {
            ad.release();
        }
        super.clearState();
    }
}
