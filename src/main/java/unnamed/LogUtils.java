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
        StringBuilder sb2 = new StringBuilder();
        for (String str : strArr) {
            sb2.append(str);
        }
        return sb2;
    }

    public static void logError(String... strArr) {
        if (DebugLog.isEnabled()) {
            DebugLog.logError(AdStringDecoder.decode("KhEaKSUo"), joinMessage(strArr).toString());
        }
    }
}
