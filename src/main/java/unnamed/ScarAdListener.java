package unnamed;

/**
 * Keeps the load listener so subclasses can report results.
 */
public class ScarAdListener {
    protected AdLoadListener loadListener;

    public void setLoadListener(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
