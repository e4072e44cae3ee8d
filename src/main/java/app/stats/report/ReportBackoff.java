package app.stats.report;

/**
 * Retry policy of failed uploads: the delay doubles with each retry of a record, up to a ceiling,
 * and a record is dropped after {@link #maxRetries} retries.
 */
public class ReportBackoff {
    public long baseDelayMillis = 30 * 1000;
    public long maxDelayMillis = 30 * 60 * 1000;
    public int maxRetries = 5;

    /** Delay before retry number retryCount (1 for the first retry). */
    public long delayFor(int retryCount) {
        long delay = baseDelayMillis << Math.min(Math.max(retryCount - 1, 0), 20);
        return Math.min(delay, maxDelayMillis);
    }
}
