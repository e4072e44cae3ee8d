package unnamed;

import android.content.Context;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

public class StatCounter extends BaseCounter {
    Context context;

    public StatCounter(Context context) {
        this.context = context;
        prefsStore = new CountStore(context, AdStringDecoder.decode(""));
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int loadValue(int event) {
        count = 0;

        ThresholdConfig config = SdkCore.getInstance().getItemByCode(event, ThresholdConfig.class);
        if(config == null){
            return count;
        }
        limit = config.limit;
        interval = config.interval;
        return count = computeCount(event);
    }

    @Override
    public void recordTimestamp(int event){

        super.recordTimestamp(event);
        long time = System.currentTimeMillis();
        prefsStore.putTime(event,time);

        String date = String.format(AdStringDecoder.decode(""), DateFormatter.format(time));

        log(date);
    }

    @Override
    String getKey() {
        return AdStringDecoder.decode("");
    }

    @Override
    void logCounts(int event, int count, int displayable, int event2, int shown) {
        EventLogger2.log(AdStringDecoder.decode(""), event, count, displayable, event2, shown);
    }

    @Override
    void logValue(int event) {
        EventLogger2.log(AdStringDecoder.decode(""), event, prefsStore.getTime(event));
    }
}
