package unnamed;

/** Back-off of the analytic uploads: pause doubles the delay (5 s up to maxDelay), refresh and cancel clear it. */
public class SessionTracker {
    static final long FIRST_DELAY = 5000;

    private final long maxDelay;
    private long delay;

    public SessionTracker(long maxDelay) {
        this.maxDelay = maxDelay;
    }

    /**
     * With maxDelay 30000, pauses give 5000, 10000, 20000, 30000, 30000. The first pause always
     * gives 5000.
     */
    public synchronized void pause() {
        delay = delay == 0 ? FIRST_DELAY : Math.min(delay * 2, maxDelay);
    }

    public synchronized void refresh() {
        delay = 0;
    }

    /**
     * Has the same effect as refresh.
     */
    public synchronized void cancel() {
        delay = 0;
    }

    public synchronized long getDelay() {
        return delay;
    }
}
