package unnamed;

public class ChartboostLoadedAd extends AbstractAdRequest<ChartboostInterstitial> {

    ChartboostInterstitialLoader loader;

    public ChartboostLoadedAd(ChartboostInterstitial ad) {
        super(ad);
    }
    public void setLoader(ChartboostInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void showAd() {
        ad.show();
        // Skipped after clearState, which drops the loader reference.
        if (loader != null) {
            loader.refresh();
        }
        EmptyHolder.update();
    }

    /**
     * Drops the loader so a cleared ad no longer reaches it.
     */
    @Override
    public void clearState() {
        super.clearState();
        loader = null;
    }
}
