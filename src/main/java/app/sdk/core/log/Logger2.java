package app.sdk.core.log;

import unnamed.DebugLog;

public class Logger2 {
    public static final Logger2 logger = new Logger2("Stats");

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        DebugLog.logDebug(tag, message);
    }
}
