package unnamed;

/**
 * Callbacks keyed by an int; isEnabled reports whether recording is on.
 */
public interface RateLimitListener {
    void recordRequest(int key);

    void recordFailure(int key);

    boolean isEnabled();
}
