package unnamed;

public class SafeCallbackWrapper extends AbstractAdRequest<AtInterstitialWrapper> {
    public SafeCallbackWrapper(AtInterstitialWrapper atInterstitialWrapper) {
        super(atInterstitialWrapper);
    }

    @Override
    public void showAd() {
        if (ad != null) {
            ad.show();
        }
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.clear();
        }
        super.clearState();
    }
}
