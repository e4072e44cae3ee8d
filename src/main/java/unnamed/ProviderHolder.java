package unnamed;

public class ProviderHolder extends AbstractAdRequest<ViewRef> {
    public ProviderHolder(ViewRef ad) {
        super(ad);
    }
    @Override
    public void showAd() {
        ad.load();
    }
    @Override
    public void clearState() {
        if (ad != null) {
            ad.clear();
        }
        super.clearState();
    }
}
