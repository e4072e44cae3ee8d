package unnamed;

/**
 * Timeouts, retry, batch and queue limits of the reporting pipeline.
 */
public interface ReportConfig {
    long getConnectTimeout();

    int getMaxRetry();

    long getSessionTimeout();

    int getBatchSize();

    long getReadTimeout();

    int getQueueSize();
}
