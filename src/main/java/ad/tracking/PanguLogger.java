package ad.tracking;

import android.util.Log;

import com.pangu.android.PanguConfig;

public final class PanguLogger {
    public static final PanguLogger adLog = new PanguLogger("ad");
    public static final PanguLogger installLog = new PanguLogger("install");
    public static final PanguLogger cacheLog = new PanguLogger("cache");
    public static final PanguLogger networkLog = new PanguLogger("network");
    public static final PanguLogger videoLog = new PanguLogger("video");
    public static final PanguLogger playableLog = new PanguLogger("playable");
    public static final PanguLogger logger = new PanguLogger("sdk");

    private final String tag;

    private PanguLogger(String area) {
        // Area "ad" gives the tag "PanguAds-ad".
        tag = "PanguAds-" + area;
    }

    /**
     * Debug and info lines appear only when PanguConfig.isDebug() is true.
     */
    public void debug(String message) {
        if (PanguConfig.isDebug()) {
            Log.d(tag, message);
        }
    }

    public void logInfo(String message) {
        if (PanguConfig.isDebug()) {
            Log.i(tag, message);
        }
    }

    /**
     * Warnings and errors are always logged.
     */
    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
