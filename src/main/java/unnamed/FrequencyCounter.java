package unnamed;

import android.text.TextUtils;

import com.melbelio.im.business.StringDecoder;

import java.util.Calendar;

/**
   * 统计展示频次
   */
public class FrequencyCounter implements AdEventCallback {
    private static final String KEY_VALUE_SPACE = StringDecoder.decrypt("");
    private static final String KEY_DAILY_COUNT = StringDecoder.decrypt("");
    private static final String KEY_DAY = StringDecoder.decrypt("");
    private static final String KEY_LAST_TIME = StringDecoder.decrypt("");
    private static final String KEY_VALUE = StringDecoder.decrypt("");

    //记录数据存储类
    KeyValueStorage prefs;
    // 上一次展示的广告id
    private String value;
    // 上一次展示广告的时间
    private long lastTime;
    // 一天中的某天，为了避免跨天计数不准的问题
    private int dayOfYear;
    // 每天展示的数量
    private int dailyCount;
    // 剩余的次数
    private int remaining = -1;

    public FrequencyCounter(int slotId) {
        AdListenerRegistry.getInstance().addListener(slotId, this);
        //KEY_VALUE_SPACE + 广告位id
        this.prefs = PreferenceStores.get(AdManager.getContext(), KEY_VALUE_SPACE + slotId);
        this.value = this.prefs.getString(KEY_VALUE, "");
        this.lastTime = this.prefs.getLong(KEY_LAST_TIME, 0L);
        this.dayOfYear = this.prefs.getInt(KEY_DAY, 0);
        this.dailyCount = this.prefs.getInt(KEY_DAILY_COUNT, 0);
    }

    private void recordDailyHit() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (today == this.dayOfYear) {
            //当天累计次数+1
            setDailyCount(this.dailyCount + 1);
            return;
        }
        this.dayOfYear = today;
        this.prefs.setInt(KEY_DAY, this.dayOfYear);
        //今天的第一次计数
        setDailyCount(1);
    }

    private void recordTime() {
        this.lastTime = System.currentTimeMillis();
        this.prefs.setLong(KEY_LAST_TIME, this.lastTime);
    }

    public String getValue() {
        return this.value;
    }

    public int getDailyCount() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (today != this.dayOfYear) {
            this.prefs.setInt(KEY_DAY, today);
            setDailyCount(0);
        }
        return this.dailyCount;
    }

    public long getLastTime() {
        return this.lastTime;
    }

    public int getRemaining() {
        return this.remaining;
    }

    private void setValue(String str) {
        if (TextUtils.equals(str, this.value)) {
            return;
        }
        this.value = str;
        this.prefs.setString(KEY_VALUE, str);
    }

    private void setDailyCount(int dailyCount) {
        this.dailyCount = dailyCount;
        this.prefs.setInt(KEY_DAILY_COUNT, dailyCount);
    }

    public int setRemaining(int remaining) {
        this.remaining = remaining;
        return remaining;
    }

    public int incrementRemaining(int limit) {
        if (this.remaining != -1) {
            this.remaining++;
            if (this.remaining > limit) {
                this.remaining = -1;
            }
        }
        return this.remaining;
    }

    @Override
    public void onAdImpression(AdSession ad) {
        setValue(ad.getAdId());
        /**
         * 统计广告显示的次数
         */
        recordDailyHit();
    }

    @Override
    public void onAdShowFailed(AdSession ad, AdError2 error) {
    }

    @Override
    public void onAdLoaded(AdSession ad) {
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
    }

    @Override
    public void onAdClicked(AdSession ad) {
        setValue(ad.getAdId());
        recordTime();
    }

    @Override
    public void onAdRewarded(AdSession ad, AdExtras reward) {
        setValue(ad.getAdId());
        recordTime();
    }

    @Override
    public void onAdClosed(AdSession ad) {

    }
}
