package unnamed;

/** Base of the AnyThink (TopOn) loaders: the linked SDK needs no start here, so such a loader is always ready. */
public abstract class AnyThinkBaseLoader extends BaseAdLoader {

    @Override
    protected boolean isReady() {
        return true;
    }

    @Override
    protected void doLoad() {
    }
}
