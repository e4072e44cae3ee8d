package unnamed;

import com.pangu.android.service.PanguInitProvider;

import app.ad.core.AdTrackerProvider;

public class RequestFailureTracker {
    public final SharedPrefs prefs = AdTrackerProvider.getSharedPrefs(PanguInitProvider.getAppContext(), "pangu_sp");

    // Clears the failure counters when the last recorded failure was not today.
    public void resetExpiredFailures(String str) {
        String updateTimeKey = "pangu_req_failed_update_time_" + str;
        long updateTS = prefs.preferences.getLong(updateTimeKey, 0L);

        if (!TimeUtils.isSameDay(updateTS)) {
            resetFailedCount(str);
            String key = "pangu_req_failed_count_in_day_" + str;
            prefs.putInt(key, 0);
        }
    }

    public int getFailedCount(String str) {
        String key = "pangu_req_failed_count_" + str;
        return prefs.preferences.getInt(key, 0);
    }

    public int getFailedCountInDay(String str) {
        String key = "pangu_req_failed_count_in_day_" + str;
        return prefs.preferences.getInt(key, 0);
    }

    public void resetFailedCount(String str) {
        String key = "pangu_req_failed_count_" + str;
        prefs.putInt(key, 0);
    }

    public void setBanTime(String str, long banTime) {
        String key = "pangu_req_ban_time_" + str;
        prefs.editor.putLong(key, banTime);
        prefs.save();
    }

    public void resetZone(String str) {
        setBanTime(str, 0L);
    }
}
