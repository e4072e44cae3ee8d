package unnamed;

/**
 * The Chartboost interstitial loader: Chartboost caches and shows the ad of a location (the unit id) itself, so a
 * load hands over the show wrapper for the location at once. Chartboost reports no close or click here: nothing
 * registers a Chartboost delegate.
 */
public class AdListener4 extends BaseRewardedAd {

    @Override
    protected void buildRequest() {
        AdLoadTask2 task = new AdLoadTask2(new ChartboostInterstitial(placementId));
        task.setListener(this);
        task.withPlacementId(placementId);
        task.withStyle(style);
        onLoaded(task);
    }
}
