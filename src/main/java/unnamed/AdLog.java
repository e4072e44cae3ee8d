package unnamed;

import android.util.Log;

public final class AdLog {

    public static void logAtLevel(int level, String tag, String message) {
        // Levels 2 and above are logged as errors, lower levels as debug.
        printAtLevel(level, level >= 2 ? Log.ERROR : Log.DEBUG, tag, message);
    }

    public static void log(int level, String tag, String message) {
        logAtLevel(level, tag, message);
    }

    public static void printAtLevel(int level, int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
