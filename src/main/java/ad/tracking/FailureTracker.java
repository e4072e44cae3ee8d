package ad.tracking;

import unnamed.AdResultCode;
import unnamed.RequestFailureTracker;

/** From the BAN_AFTER-th failure in a row a zone's loads wait BAN_MILLIS times the count; counts restart each day. */
public class FailureTracker {
    public static final int BAN_AFTER = 3;
    public static final long BAN_MILLIS = 60_000L;

    public final RequestFailureTracker failureCounter = new RequestFailureTracker();

    public void recordLoadFailure(String zoneId, AdResultCode error) {
        // Expired counts are cleared first, so failures from an earlier day do not add up.
        failureCounter.resetExpiredFailures(zoneId);
        // The third failure in a row gives a ban of 3 × 60000 = 180000 ms.
        int failed = failureCounter.getFailedCount(zoneId) + 1;
        failureCounter.prefs.editor.putInt("pangu_req_failed_count_" + zoneId, failed);
        failureCounter.prefs.editor.putInt("pangu_req_failed_count_in_day_" + zoneId,
                failureCounter.getFailedCountInDay(zoneId) + 1);
        failureCounter.prefs.editor.putLong("pangu_req_failed_update_time_" + zoneId, System.currentTimeMillis());
        // Counts are saved before any ban is set.
        failureCounter.prefs.save();
        PanguLogger.adLog.debug(String.format("zone[%s] failed %d times in a row: %s", zoneId, failed, error));
        if (failed >= BAN_AFTER) {
            failureCounter.setBanTime(zoneId, System.currentTimeMillis() + BAN_MILLIS * failed);
        }
    }

    public boolean isLoadAllowed(String zoneId) {
        failureCounter.resetExpiredFailures(zoneId);
        // A zone with no stored ban time reads 0 and may load.
        return failureCounter.prefs.preferences.getLong("pangu_req_ban_time_" + zoneId, 0L)
                <= System.currentTimeMillis();
    }
}
