package unnamed;

/**
 * Limits and timeouts of the analytic upload (TimeoutConfig).
 */
public interface ReportConfig {
    long getConnectTimeout();

    int getMaxRetry();

    long getSessionTimeout();

    int getBatchSize();

    long getReadTimeout();

    int getQueueSize();
}
