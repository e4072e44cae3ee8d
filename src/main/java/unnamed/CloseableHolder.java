package unnamed;

public class CloseableHolder extends AbstractAdRequest<ReleasableResource> {

    public CloseableHolder(ReleasableResource ad) {
        super(ad);
    }

    @Override
    public void performLoad() {
        ad.release();
    }

    @Override
    public void clearState() {
        // Closes the resource before the base state is cleared, skipping it when none is held.
        if (ad != null) {
            ad.close();
        }
        super.clearState();
    }
}
