package unnamed;

/** Base of the Chartboost loaders: the linked SDK shows a location's ad itself, so such a loader is always ready. */
public abstract class ChartboostBaseLoader extends BaseAdLoader {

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
