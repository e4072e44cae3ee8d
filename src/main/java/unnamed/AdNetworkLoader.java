package unnamed;

/**
 * Base of the AppLovin loaders (interstitial and rewarded): the AppLovin SDK is linked into the app and is started
 * by the loaders themselves with the SDK key of the app's ad config, so such a loader is always ready.
 */
public abstract class AdNetworkLoader extends BaseAdLoader {
    /** The app's ad network settings (the AppLovin SDK key). */
    protected final AdConfig3 appConfig = AdConfig3.getInstance();

    @Override
    protected boolean isReady() {
        return true;
    }

    @Override
    protected void doLoad() {
    }
}
