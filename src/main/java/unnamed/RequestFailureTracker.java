package unnamed;

import com.pangu.android.service.PanguInitProvider;

import app.ad.core.AdTrackerProvider;

public class RequestFailureTracker {
    public final SharedPrefs prefs = AdTrackerProvider.getSharedPrefs(PanguInitProvider.getAppContext(), "pangu_sp");

    // Clears the failure counters when the last recorded failure was not today.
    public void resetExpiredFailures(String zoneId) {
        String updateTimeKey = "pangu_req_failed_update_time_" + zoneId;
        long updateTS = prefs.preferences.getLong(updateTimeKey, 0L);

        if (!TimeUtils.isSameDay(updateTS)) {
            resetFailedCount(zoneId);
            String key = "pangu_req_failed_count_in_day_" + zoneId;
            prefs.putInt(key, 0);
        }
    }

    public int getFailedCount(String zoneId) {
        String key = "pangu_req_failed_count_" + zoneId;
        return prefs.preferences.getInt(key, 0);
    }

    public int getFailedCountInDay(String zoneId) {
        String key = "pangu_req_failed_count_in_day_" + zoneId;
        return prefs.preferences.getInt(key, 0);
    }

    public void resetFailedCount(String zoneId) {
        String key = "pangu_req_failed_count_" + zoneId;
        prefs.putInt(key, 0);
    }

    public void setBanTime(String zoneId, long banTime) {
        String key = "pangu_req_ban_time_" + zoneId;
        prefs.editor.putLong(key, banTime);
        prefs.save();
    }

    public void resetZone(String zoneId) {
        setBanTime(zoneId, 0L);
    }
}
