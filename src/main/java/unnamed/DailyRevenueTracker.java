package unnamed;

import android.content.Context;

import com.melbelio.im.ad.AdStringDecoder;

public class DailyRevenueTracker {

    double dailyRevenue;
    double pendingRevenue;
    KeyValueStorage prefs;
    private Context appContext;
    long lastResetTime;

    public DailyRevenueTracker(Context context) {
        this.appContext = context;

        prefs = PreferenceStores.getStore(context, AdStringDecoder.decode(""));
        lastResetTime = prefs.getLong(AdStringDecoder.decode(""), 0L);

        long current = System.currentTimeMillis();
        long resetInterval = current - lastResetTime;
        if (lastResetTime == 0) {
            lastResetTime = current;
            prefs.setLong(AdStringDecoder.decode(""), lastResetTime);
        } else if (Math.abs(resetInterval) > 86400_000) {
            //24小时重置一次
            lastResetTime = current;
            prefs.setLong(AdStringDecoder.decode(""), lastResetTime);
            saveDailyRevenue(0);
            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
        }

        dailyRevenue = prefs.getFloat(AdStringDecoder.decode(""), 0f);
        pendingRevenue = prefs.getFloat(AdStringDecoder.decode(""), 0f);
        DebugLog.logDebug(AdStringDecoder.decode(""),
                String.format(AdStringDecoder.decode(""), dailyRevenue, pendingRevenue));
    }

    public void saveDailyRevenue(double val) {
        prefs.setFloat(AdStringDecoder.decode(""), (float) val);
    }

    public void savePendingRevenue(double val) {
        prefs.setFloat(AdStringDecoder.decode(""), (float) val);
    }
}
