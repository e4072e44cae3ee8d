package unnamed;

import com.melbelio.im.ad.AdStringDecoder;

public abstract class BaseCounter implements RateLimitListener, Tracker {
    CountStore counterStore;
    int limit;
    int blockMinutes;
    // 0 = ok, 1 = limit exceeded, 2 = blocked
    int state = 0;

    abstract String getLogPrefix();

    public void logMessage(String message) {
        DebugLog.logDebug(AdStringDecoder.decode(""), getLogPrefix() + message);
    }

    @Override
    public void recordRequest(int key) {
        if (!isEnabled()) {
            return;
        }
        int totalRequests = this.counterStore.incrementTotalRequests(key, 1);
        int failureCount = this.counterStore.incrementPeriodCount(key, 1);
        logMessage(String.format(AdStringDecoder.decode(""),
                key, totalRequests, failureCount));
    }

    protected void reportStatus(int key) {
        this.counterStore.resetPeriodCount(key);
        this.counterStore.setBlockTime(key, System.currentTimeMillis());
        int failureCount = this.counterStore.getFailureCount(key);
        int requestCount = this.counterStore.getRequestCount(key);
        int totalRequests = this.counterStore.getTotalRequests(key);

        if (this.state != 0) {
            logStatus(key, this.state, failureCount, requestCount, totalRequests);
        }

        if (DebugLog.isEnabled()) {
            long lastBlockTime = this.counterStore.getBlockTime(key);
            logMessage(String.format(AdStringDecoder.decode(""),
                    key, failureCount,
                    lastBlockTime == 0 ? AdStringDecoder.decode("")
                    : TimeUtils.format(lastBlockTime)));
        }
    }

    @Override
    public void recordFailure(int key) {
        if (!isEnabled()) {
            return;
        }
        int failureCount = this.counterStore.incrementFailureCount(key, 1);
        logMessage(String.format(AdStringDecoder.decode(""), key, failureCount));
    }

    protected int checkLimit(int key) {
        if (!isEnabled()) {
            return this.state;
        }
        int failureCount = this.counterStore.getPeriodCount(key);
        logMessage(String.format(AdStringDecoder.decode(""), key, failureCount, this.limit));
        // Check if the failure count exceeds the limit
        if (this.limit > 0 && failureCount >= this.limit) {
            logMessage(AdStringDecoder.decode(""));
            this.state = 1;
            reportStatus(key);
            return this.state;
        }

        long lastBlockTime = this.counterStore.getBlockTime(key);
        long currentTime = System.currentTimeMillis();
        // Limit not exceeded, continue with block minute check
        if (DebugLog.isEnabled()) {
            logMessage(String.format(AdStringDecoder.decode(""),
                    key,
                    lastBlockTime == 0 ? AdStringDecoder.decode("") : TimeUtils.format(lastBlockTime),
                    TimeUtils.format(currentTime), this.blockMinutes));
        }
        if (lastBlockTime != 0) {
            if (currentTime < lastBlockTime + this.blockMinutes * 60000L) {
                // Still blocked
                logMessage(AdStringDecoder.decode(""));
                this.state = 2;
                onBlocked(key);
                return this.state;
            }

            // Block period is over, clear the block time
            this.counterStore.setBlockTime(key, 0L);
            this.state = 0;
            logMessage(String.format(AdStringDecoder.decode("")));
            onReset(key);
        }
        return this.state;
    }

    void onReset(int key) {
    }

    void onBlocked(int key) {
        logStatus(key);
    }

    @Override
    public void increment(int key) {
        recordRequest(key);
    }

    /** PushManager resets a slot when its ad is clicked: the click is counted (recordFailure), the slot's period ends. */
    @Override
    public void reset(int key) {
        recordFailure(key);
        this.counterStore.resetPeriodCount(key);
        logValue(key);
    }

    @Override
    public boolean isAvailable() {
        return isEnabled();
    }

    void logStatus(int key) {
        logMessage(String.format(java.util.Locale.US, "key %d state %d total %d period %d failures %d", key, this.state,
                this.counterStore.getTotalRequests(key), this.counterStore.getPeriodCount(key),
                this.counterStore.getFailureCount(key)));
    }

    void logValue(int key) {
    }

    abstract void logStatus(int key, int state, int failureCount, int requestCount, int totalRequests);
}
