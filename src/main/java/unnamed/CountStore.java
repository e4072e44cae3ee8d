package unnamed;

import android.content.Context;

/** A BaseCounter's counters per key; the request count is that of the period that ended last. */
public class CountStore {
    private static final String TOTAL = "total_";
    private static final String PERIOD = "period_";
    private static final String LAST_PERIOD = "last_period_";
    private static final String FAILURES = "failures_";
    private static final String BLOCK_TIME = "block_time_";

    private final KeyValueStorage store;

    public CountStore(Context context, String name) {
        store = new KeyValueStorage(context, name);
    }

    /**
     * Synchronized so increments from different threads do not overwrite each other. Returns the
     * new total.
     */
    private synchronized int add(String prefix, int key, int delta) {
        int value = store.getInt(prefix + key, 0) + delta;
        store.setInt(prefix + key, value);
        return value;
    }

    public int incrementTotalRequests(int key, int delta) {
        return add(TOTAL, key, delta);
    }

    public int incrementPeriodCount(int key, int delta) {
        return add(PERIOD, key, delta);
    }

    public int incrementFailureCount(int key, int delta) {
        return add(FAILURES, key, delta);
    }

    /**
     * Moves the running count into the last-period slot and zeroes it. For example, period 7
     * becomes last 7 and period 0, and getRequestCount then returns 7.
     */
    public synchronized void resetPeriodCount(int key) {
        store.setInt(LAST_PERIOD + key, getPeriodCount(key));
        store.setInt(PERIOD + key, 0);
    }

    public void setBlockTime(int key, long time) {
        store.setLong(BLOCK_TIME + key, time);
    }

    public long getBlockTime(int key) {
        return store.getLong(BLOCK_TIME + key, 0L);
    }

    public int getFailureCount(int key) {
        return store.getInt(FAILURES + key, 0);
    }

    /**
     * Reads the last closed period, not the running count.
     */
    public int getRequestCount(int key) {
        return store.getInt(LAST_PERIOD + key, 0);
    }

    public int getTotalRequests(int key) {
        return getTotalRequests(key, 0);
    }

    public int getTotalRequests(int key, int defaultValue) {
        return store.getInt(TOTAL + key, defaultValue);
    }

    public int getPeriodCount(int key) {
        return getPeriodCount(key, 0);
    }

    public int getPeriodCount(int key, int defaultValue) {
        return store.getInt(PERIOD + key, defaultValue);
    }
}
