package unnamed;

/** Base of the AppLovin loaders: they start the linked SDK themselves, so such a loader is always ready. */
public abstract class AdNetworkLoader extends BaseAdLoader {
    /**
     * The shared AdNetworkConfig instance, fetched once when the loader is created.
     */
    protected final AdNetworkConfig appConfig = AdNetworkConfig.getInstance();

    @Override
    protected boolean isReady() {
        return true;
    }

    /**
     * Empty, so loading does nothing here unless a subclass overrides it.
     */
    @Override
    protected void doLoad() {
    }
}
