package unnamed;

/** Told when a network loader's load ends, whatever the outcome (loaded, failed, timed out). */
public interface LoadListener {
    /**
     * Runs for every outcome, so it must not assume an ad is ready.
     */
    void onLoadEnd(BaseAdLoader loader);
}
