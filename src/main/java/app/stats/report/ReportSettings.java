package app.stats.report;

import android.content.SharedPreferences;

/** The upload URL is read from the prefs at each upload; without it records wait in the queue. */
public class ReportSettings {
    public static final String KEY_UPLOAD_URL = "stat_upload_url";

    public SharedPreferences prefs;
    /**
     * Most records per upload, and also the queue size that triggers an immediate flush.
     */
    public int batchSize = 50;
    /** How long a common record waits for others before an upload. */
    public long flushDelayMillis = 10 * 1000;
    /**
     * Wait for records queued through addDelayed.
     */
    public long lazyDelayMillis = 60 * 1000;
    public long connectTimeoutMillis = 30 * 1000;
    public long readTimeoutMillis = 30 * 1000;

    public ReportSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getUrl() {
        // An unset key gives "", which QueueManager takes as no upload URL.
        return prefs.getString(KEY_UPLOAD_URL, "");
    }
}
