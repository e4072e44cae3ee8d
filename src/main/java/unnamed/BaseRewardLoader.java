package unnamed;

/**
 * Base of the AnyThink (TopOn) loaders: the AnyThink SDK is linked into the app and needs no start of its own
 * here, so such a loader is always ready and goes straight to its request.
 */
public abstract class BaseRewardLoader extends BaseAdLoader {

    @Override
    protected boolean isReady() {
        return true;
    }

    @Override
    protected void doLoad() {
    }
}
