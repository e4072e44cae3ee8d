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
    public int track(int i) {
        this.state = 0;
        ThresholdConfig thresholdConfig = SdkCore.getInstance().getItemByCode(i, ThresholdConfig.class);
        if (thresholdConfig == null) {
            return this.state;
        }
        this.limit = thresholdConfig.limit;
        this.blockMinutes = thresholdConfig.window;
        int evaluate = checkLimit(i);
        this.state = evaluate;
        if (evaluate != 0) {
            return evaluate;
        }
        int total = this.counterStore.getTotalRequests(i);
        int i2 = thresholdConfig.minCount;
        logMessage(String.format(AdStringDecoder.decode(""), Integer.valueOf(i), Integer.valueOf(total), Integer.valueOf(i2)));
        if (total < i2) {
            return this.state;
        }
        int count = this.counterStore.getPeriodCount(i);
        int i3 = (int) ((((float) count) / ((float) total)) * 100.0f);
        int i4 = thresholdConfig.percentThreshold;
        logMessage(String.format(AdStringDecoder.decode(""), Integer.valueOf(i), Integer.valueOf(count), Integer.valueOf(total), Integer.valueOf(i3), Integer.valueOf(i4)));
        if (i3 < i4) {
            return this.state;
        }
        logMessage(AdStringDecoder.decode(""));
        this.state = 2;
        onBlocked(i);
        return 2;
    }

    @Override
    String getLogPrefix() {
        return AdStringDecoder.decode("");
    }

    @Override
    void logStatus(int i) {
        super.logStatus(i);
        int total = this.counterStore.getTotalRequests(i, -1);
        int count = this.counterStore.getPeriodCount(i, -1);
        logMessage(String.format(AdStringDecoder.decode(""), Integer.valueOf(count), Integer.valueOf(total)));
    }

    @Override
    void logValue(int i) {
        CounterLog.record(AdStringDecoder.decode(""), i, this.counterStore.getFailureCount(i));
    }

    @Override
    void logStatus(int i, int i2, int i3, int i4, int i5) {
        CounterLog.record(AdStringDecoder.decode(""), i, i2, i3, i4, i5);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
