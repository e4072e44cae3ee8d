package unnamed;

/**
 * Base of the Chartboost loaders: the Chartboost SDK is linked into the app and shows the ad of a location itself,
 * so such a loader is always ready; its show wrapper calls refresh() when the ad goes on screen.
 */
public abstract class BaseRewardedAd extends BaseAdLoader {

    @Override
    protected boolean isReady() {
        return true;
    }

    @Override
    protected void doLoad() {
    }

    /** The ad is being shown: Chartboost's delegate reports it. */
    void refresh() {
    }
}
