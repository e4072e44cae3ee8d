package app.sdk.core.log;

import unnamed.DebugLog;

public class StatsLogger {
    public static final StatsLogger logger = new StatsLogger("Stats");

    public final String tag;

    public StatsLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Output goes through DebugLog, always with this logger's tag.
     */
    public void debug(String message) {
        DebugLog.logDebug(tag, message);
    }
}
