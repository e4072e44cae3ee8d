package unnamed;

import android.util.Log;

import com.melbelio.im.utils.StringCipher;

public class DebugLog {
    private static boolean enabled = FileConfigStore.isFlagEnabled(StringCipher.decode("BxoO"));
    private static int configHash = FileConfigStore.getInstanceHash();

    static {
        StringCipher.decode("S1hEVlU=");
    }

    public static boolean isEnabled() {
        if (DebugLog.configHash != FileConfigStore.getInstanceHash()) {
            DebugLog.configHash = FileConfigStore.getInstanceHash();
            DebugLog.enabled = FileConfigStore.isFlagEnabled(StringCipher.decode("BxoO"));
        }
        return DebugLog.enabled;
    }

    public static void logDebug(String title, String message) {
        if (DebugLog.isEnabled()) {
            Log.d(title, message);
        }
    }

    public static void logDebug(String... messages) {
        if (isEnabled()) {
            StringBuilder msgBuilder = new StringBuilder();
            for (int i = 1; i < messages.length; i++) {
                msgBuilder.append(messages[i]);
            }
            Log.d(messages[0], msgBuilder.toString());
        }
    }

    public static void logDebug(Object... messages) {
        if (isEnabled()) {
            StringBuilder msgBuilder = new StringBuilder();
            for (int i = 1; i < messages.length; i++) {
                msgBuilder.append(messages[i]);
            }
            Log.d(messages[0].toString(), msgBuilder.toString());
        }
    }

    public static void logDebug(String title) {
        if (isEnabled()) {
            Log.d(title, " ");
        }
    }

    public static void logVerbose(String title, String message) {
        if (DebugLog.isEnabled()) {
            Log.v(title, message);
        }
    }

    public static void logInfo(String title, String message) {
        if (DebugLog.isEnabled()) {
            Log.i(title, message);
        }
    }

    public static void logInfo(String... messages) {
        if (isEnabled()) {
            StringBuilder msgBuilder = new StringBuilder();
            for (int i = 1; i < messages.length; i++) {
                msgBuilder.append(messages[i]);
            }
            Log.i(messages[0], msgBuilder.toString());
        }
    }

    public static void logWarn(String title, String message) {
        if (DebugLog.isEnabled()) {
            Log.w(title, message);
        }
    }

    public static void logError(String title, String message) {
        if (isEnabled()) {
            Log.e(title, message);
        }
    }

    public static void logError(String title, Throwable e) {
        if (isEnabled()) {
            Log.e(title, " ", e);
        }
    }

    public static void logError(String... messages) {
        if (isEnabled()) {
            StringBuilder msgBuilder = new StringBuilder();
            for (int i = 1; i < messages.length; i++) {
                msgBuilder.append(messages[i]);
            }
            Log.e(messages[0], msgBuilder.toString());
        }
    }

    public static void logError(String title, String message, Throwable e) {
        if (isEnabled()) {
            Log.e(title, message, e);
        }
    }
}
