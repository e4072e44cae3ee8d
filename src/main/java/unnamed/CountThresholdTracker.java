package unnamed;

import android.content.Context;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

public class CountThresholdTracker extends BaseCounter implements Tracker {
    Context context;

    public CountThresholdTracker(Context context) {
        this.context = context;
        this.countStore = new CountStore(context, AdStringDecoder.decode(""));
    }

    @Override
    public int track(int i) {
        this.result = 0;
        ThresholdConfig thresholdConfig = SdkCore.getInstance().getItemByCode(i, ThresholdConfig.class);
        if (thresholdConfig == null) {
            return this.result;
        }
        this.limit = thresholdConfig.limit;
        this.window = thresholdConfig.window;
        int evaluate = evaluate(i);
        this.result = evaluate;
        if (evaluate != 0) {
            return evaluate;
        }
        int total = this.countStore.getTotal(i);
        int i2 = thresholdConfig.minCount;
        logDebug(String.format(AdStringDecoder.decode(""), Integer.valueOf(i), Integer.valueOf(total), Integer.valueOf(i2)));
        if (total < i2) {
            return this.result;
        }
        int count = this.countStore.getCount(i);
        int i3 = (int) ((((float) count) / ((float) total)) * 100.0f);
        int i4 = thresholdConfig.percentThreshold;
        logDebug(String.format(AdStringDecoder.decode(""), Integer.valueOf(i), Integer.valueOf(count), Integer.valueOf(total), Integer.valueOf(i3), Integer.valueOf(i4)));
        if (i3 < i4) {
            return this.result;
        }
        logDebug(AdStringDecoder.decode(""));
        this.result = 2;
        onLimitReached(i);
        return 2;
    }

    @Override
    String getTag() {
        return AdStringDecoder.decode("");
    }

    @Override
    void logStatus(int i) {
        super.logStatus(i);
        int total = this.countStore.getTotal(i, -1);
        int count = this.countStore.getCount(i, -1);
        logDebug(String.format(AdStringDecoder.decode(""), Integer.valueOf(count), Integer.valueOf(total)));
    }

    @Override
    void logValue(int i) {
        EventLogger2.record(AdStringDecoder.decode(""), i, this.countStore.getValue(i));
    }

    @Override
    void logEvent(int i, int i2, int i3, int i4, int i5) {
        EventLogger2.record(AdStringDecoder.decode(""), i, i2, i3, i4, i5);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
