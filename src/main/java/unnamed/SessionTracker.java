package unnamed;

/**
 * Back-off of the analytic uploads: each failed batch doubles the wait added before the next one
 * (from 5 s up to the session timeout); a batch that goes through, or the network coming back,
 * clears it.
 */
public class SessionTracker {
    static final long FIRST_DELAY = 5000;

    private final long maxDelay;
    private long delay;

    public SessionTracker(long maxDelay) {
        this.maxDelay = maxDelay;
    }

    public synchronized void pause() {
        delay = delay == 0 ? FIRST_DELAY : Math.min(delay * 2, maxDelay);
    }

    public synchronized void refresh() {
        delay = 0;
    }

    public synchronized void cancel() {
        delay = 0;
    }

    public synchronized long getDelay() {
        return delay;
    }
}
