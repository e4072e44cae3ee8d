package unnamed;

/**
 * Counts started activities across the app so it can tell when a session opens and closes.
 */
public class SessionClock {
    private static SessionClock instance;

    private int started;
    private long sessionStart;

    public static synchronized SessionClock getInstance() {
        if (instance == null) {
            instance = new SessionClock();
        }
        return instance;
    }

    /** Counts a started Activity; true when it opens a session. */
    public synchronized boolean start(long now) {
        // For example, start(1000) gives true and start(1500) gives false. The session start stays
        // at 1000.
        if (started++ == 0) {
            sessionStart = now;
            return true;
        }
        return false;
    }

    /** Counts a stopped Activity; the session's length when it closes the session, else -1. */
    public synchronized long stop(long now) {
        // Continuing that example, stop(2000) gives -1 and stop(4000) gives 3000. A stop when the
        // count is already 0 gives -1 and leaves the count at 0.
        if (started > 0 && --started == 0) {
            return now - sessionStart;
        }
        return -1;
    }

    public synchronized long getSessionStart() {
        return sessionStart;
    }
}
