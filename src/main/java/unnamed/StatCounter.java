package unnamed;

import android.content.Context;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

public class StatCounter extends BaseCounter {
    Context context;

    public StatCounter(Context context) {
        this.context = context;
        counterStore = new CountStore(context, AdStringDecoder.decode(""));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int track(int event) {
        state = 0;

        ThresholdConfig config = SdkCore.getInstance().getItemByCode(event, ThresholdConfig.class);
        if(config == null){
            return state;
        }
        limit = config.limit;
        blockMinutes = config.interval;
        return state = checkLimit(event);
    }

    @Override
    public void increment(int event){

        super.increment(event);
        long time = System.currentTimeMillis();
        counterStore.setBlockTime(event,time);

        String date = String.format(AdStringDecoder.decode(""), TimeUtils.format(time));

        logMessage(date);
    }

    @Override
    String getLogPrefix() {
        return AdStringDecoder.decode("");
    }

    @Override
    void logStatus(int event, int state, int failureCount, int requestCount, int totalRequests) {
        CounterLog.record(AdStringDecoder.decode(""), event, state, failureCount, requestCount, totalRequests);
    }

    @Override
    void logValue(int event) {
        CounterLog.record(AdStringDecoder.decode(""), event, counterStore.getBlockTime(event));
    }
}
