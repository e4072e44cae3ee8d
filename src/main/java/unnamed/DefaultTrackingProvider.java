package unnamed;

/**
 * Batch limits from the host's ReportConfig: a batch holds up to queueSize records, is sent once
 * more than batchSize records wait, and otherwise after the session timeout.
 */
public class DefaultTrackingProvider implements TrackingProvider {
    private final ReportConfig config;

    public DefaultTrackingProvider(AppHost host) {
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
        return config.getSessionTimeout();
    }

    ReportConfig getConfig() {
        return config;
    }
}
