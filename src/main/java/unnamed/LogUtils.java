package unnamed;

import com.melbelio.im.ad.AdStringDecoder;

public class LogUtils {

    public static void logDebug(String... strArr) {
        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(AdStringDecoder.decode("KhEaKSUo"), joinMessage(strArr).toString());
        }
    }

    public static void logInfo(String... strArr) {
        if (DebugLog.isEnabled()) {
            DebugLog.logInfo(AdStringDecoder.decode("KhEaKSUo"), joinMessage(strArr).toString());
        }
    }

    public static void logWarning(String... strArr) {
        if (DebugLog.isEnabled()) {
            DebugLog.logWarn(AdStringDecoder.decode("KhEaKSUo"), joinMessage(strArr).toString());
        }
    }

    private static StringBuilder joinMessage(String... strArr) {
        StringBuilder builder = new StringBuilder();
        for (String str : strArr) {
            builder.append(str);
        }
        return builder;
    }

    public static void logError(String... strArr) {
        if (DebugLog.isEnabled()) {
            DebugLog.logError(AdStringDecoder.decode("KhEaKSUo"), joinMessage(strArr).toString());
        }
    }
}
