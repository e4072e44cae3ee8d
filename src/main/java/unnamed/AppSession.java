package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSession {
    private static final String PREFS_NAME = "app_session";
    private static final String KEY_COUNT = "session_count";

    private final long startTime;
    private final int sessionCount;

    public AppSession(Context context) {
        startTime = System.currentTimeMillis();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sessionCount = prefs.getInt(KEY_COUNT, 0) + 1;
        prefs.edit().putInt(KEY_COUNT, sessionCount).apply();
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSessionCount() {
        return sessionCount;
    }
}
