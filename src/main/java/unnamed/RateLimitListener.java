package unnamed;

/**
 * Counts requests and failures per key for a rate limit.
 */
public interface RateLimitListener {
    void recordRequest(int key);

    void recordFailure(int key);

    boolean isEnabled();
}
