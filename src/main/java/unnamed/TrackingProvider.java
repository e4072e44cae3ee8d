package unnamed;

public interface TrackingProvider {
    int getBatchCapacity();

    /** Pending records above which a batch is sent without waiting for the interval. */
    int getSendThreshold();

    /** Milliseconds after the last batch at which pending records are sent anyway. */
    long getSendInterval();
}
