package ad.tracking;

import android.util.Log;

import com.pangu.android.PanguConfig;

public final class Logger2 {
    public static final Logger2 adLog = new Logger2("ad");
    public static final Logger2 installLog = new Logger2("install");
    public static final Logger2 cacheLog = new Logger2("cache");
    public static final Logger2 networkLog = new Logger2("network");
    public static final Logger2 videoLog = new Logger2("video");
    public static final Logger2 playableLog = new Logger2("playable");
    public static final Logger2 logger = new Logger2("sdk");

    private final String tag;

    private Logger2(String area) {
        tag = "PanguAds-" + area;
    }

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

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
