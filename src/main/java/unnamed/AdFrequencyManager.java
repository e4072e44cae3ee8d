package unnamed;

import android.os.Bundle;

import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdFrequencyManager {

    /*static singleton*/
    static volatile AdFrequencyManager instance;
    /*TAG*/
    static final String TAG = AdStringDecoder.decode("");
    /*数据存储*/
    CounterStore frequencyStore = new CounterStore();

    private AdFrequencyManager() {
    }

    public static AdFrequencyManager getInstance() {
        if (instance == null) {
            synchronized (AdFrequencyManager.class) {
                if (instance == null) {
                    instance = new AdFrequencyManager();
                }
            }
        }
        return instance;
    }

    public List<BaseAdLoader> applyFrequencyCap(int key, List<BaseAdLoader> adLoaders) {
        if (adLoaders == null || adLoaders.size() == 0) {
            return adLoaders;
        }
        BaseAdLoader cacheLoader = null;
        List<BaseAdLoader> otherLoaders = new ArrayList<>();
        for (BaseAdLoader item : adLoaders) {
            if (item instanceof CachedAd || item instanceof SponsoredAd) {
                cacheLoader = item;
            } else {
                otherLoaders.add(item);
            }
        }

        if(cacheLoader == null){
            //没有缓存广告，直接按原来的返回
            return adLoaders;
        }
        RemoteConfig config = SdkCore.getInstance().getItemByCode(key, RemoteConfig.class);
        if (config == null) {
            //无配置，过滤掉缓存广告
            return otherLoaders;
        }

        //概率控制
        int rate = config.maxEntries;
        int random = new Random().nextInt(100);
        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), key, random, rate));
        if (random >= rate) {
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), key));
            return otherLoaders;
        }

        //频次控制
        int maxTimes = config.batchSize;
        int times = frequencyStore.getCount(key);
        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), key, times, maxTimes));
        if (times >= maxTimes) {
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""), key));
            return otherLoaders;
        }

        //时间间隔控制
        int intervalMinutes = config.intervalMinutes;
        long lastTimeMillis = frequencyStore.getTimestamp(key);
        long currentTimeMillis = System.currentTimeMillis();
        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),
                key, TimeUtils.format(currentTimeMillis), TimeUtils.format(lastTimeMillis), intervalMinutes));
        if (Math.abs(currentTimeMillis - lastTimeMillis) < intervalMinutes * 60000L) {
            DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode("") , key));
            return otherLoaders;
        }

        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),key));
        //上报
        Bundle bundle = new Bundle();
        bundle.putInt(AdStringDecoder.decode(""), rate);
        bundle.putInt(AdStringDecoder.decode(""), maxTimes);
        bundle.putInt(AdStringDecoder.decode(""), intervalMinutes);
        bundle.putInt(AdStringDecoder.decode(""), key);
        sendEvent(random,bundle);
        otherLoaders.add(0, cacheLoader);
        return otherLoaders;
    }

    public void recordShown(int key) {
        frequencyStore.incrementCount(key);
        frequencyStore.recordTimestamp(key);
        DebugLog.logDebug(TAG, String.format(AdStringDecoder.decode(""),
                key, frequencyStore.getCount(key), TimeUtils.format(frequencyStore.getTimestamp(key))));
    }


    private void sendEvent(int random,Bundle bundle) {
        Event event = EventTracker.getInstance().startEvent(AdStringDecoder.decode(""));
        event.setId(random);
        EventBuilder reportableEvent = (EventBuilder) event;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                reportableEvent.addParam(key, String.valueOf(bundle.get(key)));
            }
        }
        reportableEvent.send();
    }
}
