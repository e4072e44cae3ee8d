package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.HashMap;
import java.util.Map;

public class RevenueThresholdTracker extends DailyRevenueTracker {

    Map<String, Double> thresholds = new HashMap<>();

    public RevenueThresholdTracker(Context context) {
        super(context);
        loadThresholds();
    }

    private void loadThresholds() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().getRemoteConfig();
        double t1 = remoteConfig.getDouble(AdStringDecoder.decode(""));
        double t2 = remoteConfig.getDouble(AdStringDecoder.decode(""));
        double t3 = remoteConfig.getDouble(AdStringDecoder.decode(""));
        double t4 = remoteConfig.getDouble(AdStringDecoder.decode(""));
        double t5 = remoteConfig.getDouble(AdStringDecoder.decode(""));
        if (t1 > 0) thresholds.put(AdStringDecoder.decode(""), t1);
        if (t2 > 0) thresholds.put(AdStringDecoder.decode(""), t2);
        if (t3 > 0) thresholds.put(AdStringDecoder.decode(""), t3);
        if (t4 > 0) thresholds.put(AdStringDecoder.decode(""), t4);
        if (t5 > 0) thresholds.put(AdStringDecoder.decode(""), t5);
        DebugLog.logDebug(AdStringDecoder.decode(""),
                AdStringDecoder.decode("") + thresholds);
        ThresholdStore.save(thresholds);
    }

    public void trackRevenue(AdInfoBuilder b) {
        if (thresholds.size() == 0) loadThresholds();

        DebugLog.logDebug(AdStringDecoder.decode(""),
                String.format(AdStringDecoder.decode(""), b.toString()));
        AnalyticsReporter.report(b);

        double newTotal = dailyRevenue + b.price;
        DebugLog.logDebug(AdStringDecoder.decode(""),
                String.format(AdStringDecoder.decode(""), b.price, dailyRevenue, newTotal));

        //上报阈值
        for (Map.Entry<String, Double> e : thresholds.entrySet()) {
            double th = e.getValue();
            if (dailyRevenue < th && newTotal >= th) {
                AnalyticsReporter.report(e.getKey(), th, b.name);
                DebugLog.logDebug(AdStringDecoder.decode(""),
                        String.format(AdStringDecoder.decode(""), th, e.getKey()));
            }
        }
        dailyRevenue = newTotal;
        saveDailyRevenue(dailyRevenue);

        //pending
        pendingRevenue += b.price;
        if (pendingRevenue >= 0.01) {
            AnalyticsReporter.report(pendingRevenue, b.name);
            DebugLog.logDebug(AdStringDecoder.decode(""),
                    String.format(AdStringDecoder.decode(""), pendingRevenue, AdStringDecoder.decode("")));

            pendingRevenue = 0;
        } else {
            DebugLog.logDebug(AdStringDecoder.decode(""),
                    String.format(AdStringDecoder.decode(""), pendingRevenue));
        }
        savePendingRevenue(pendingRevenue);
    }
}
