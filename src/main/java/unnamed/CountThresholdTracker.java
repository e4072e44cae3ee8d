package unnamed;

import android.content.Context;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

public class CountThresholdTracker extends BaseCounter implements Tracker {
    Context context;

    public CountThresholdTracker(Context context) {
        this.context = context;
        this.counterStore = new CountStore(context, AdStringDecoder.decode(""));
    }

    @Override
    public int track(int key) {
        this.state = 0;
        ThresholdConfig thresholdConfig = SdkCore.getInstance().getItemByCode(key, ThresholdConfig.class);
        if (thresholdConfig == null) {
            return this.state;
        }
        this.limit = thresholdConfig.limit;
        this.blockMinutes = thresholdConfig.window;
        int evaluate = checkLimit(key);
        this.state = evaluate;
        if (evaluate != 0) {
            return evaluate;
        }
        int total = this.counterStore.getTotalRequests(key);
        int minCount = thresholdConfig.minCount;
        logMessage(String.format(AdStringDecoder.decode(""), key, total, minCount));
        if (total < minCount) {
            return this.state;
        }
        int count = this.counterStore.getPeriodCount(key);
        int percent = (int) ((float) count / total * 100.0f);
        int percentThreshold = thresholdConfig.percentThreshold;
        logMessage(String.format(AdStringDecoder.decode(""), key, count, total, percent, percentThreshold));
        if (percent < percentThreshold) {
            return this.state;
        }
        logMessage(AdStringDecoder.decode(""));
        this.state = 2;
        onBlocked(key);
        return 2;
    }

    @Override
    String getLogPrefix() {
        return AdStringDecoder.decode("");
    }

    @Override
    void logStatus(int key) {
        super.logStatus(key);
        int total = this.counterStore.getTotalRequests(key, -1);
        int count = this.counterStore.getPeriodCount(key, -1);
        logMessage(String.format(AdStringDecoder.decode(""), count, total));
    }

    @Override
    void logValue(int key) {
        CounterLog.record(AdStringDecoder.decode(""), key, this.counterStore.getFailureCount(key));
    }

    @Override
    void logStatus(int key, int state, int failureCount, int requestCount, int totalRequests) {
        CounterLog.record(AdStringDecoder.decode(""), key, state, failureCount, requestCount, totalRequests);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
