package unnamed;

/**
 * Told when a network loader has finished its load, whatever the outcome (loaded, failed, timed out).
 */
public interface LoadListener {
    void onLoadEnd(BaseAdLoader loader);
}
