package unnamed;

/** ReportConfig's batch limits: up to queueSize records, sent past batchSize, else after the session timeout. */
public class DefaultTrackingProvider implements TrackingProvider {
    private final ReportConfig config;

    public DefaultTrackingProvider(AppHost host) {
        // TimeoutConfig supplies all three limits, and getConfig returns this same instance.
        this.config = new TimeoutConfig(host);
    }

    @Override
    public int getBatchCapacity() {
        return config.getQueueSize();
    }

    @Override
    public int getSendThreshold() {
        return config.getBatchSize();
    }

    @Override
    public long getSendInterval() {
        // The session timeout is returned unchanged as the interval.
        return config.getSessionTimeout();
    }

    ReportConfig getConfig() {
        return config;
    }
}
