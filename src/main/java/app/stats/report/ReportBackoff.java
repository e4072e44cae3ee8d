package app.stats.report;

/** The delay doubles with each retry up to maxDelayMillis; a record is dropped after maxRetries. */
public class ReportBackoff {
    public long baseDelayMillis = 30 * 1000;
    public long maxDelayMillis = 30 * 60 * 1000;
    public int maxRetries = 5;

    /** Delay before retry number retryCount (1 for the first retry). */
    public long delayFor(int retryCount) {
        // The delays run 30 s, 60 s, 120 s and onward. Retry 6 gives 960 s, and retry 7 would give
        // 1920 s but is cut to 1800 s. The shift is capped at 20 so the long can't overflow.
        long delay = baseDelayMillis << Math.min(Math.max(retryCount - 1, 0), 20);
        return Math.min(delay, maxDelayMillis);
    }
}
