package unnamed;

import android.os.Bundle;

import app.ad.core.AdTrackerProvider;
import ad.tracking.AdCacheImpl;
import ad.tracking.AdStatsReporter;
import ad.tracking.EventTracker;
import ad.tracking.FailureTracker;
import ad.tracking.PanguLogger;
import ad.tracking.SspConfigManager;

public class ZoneRequestTask extends ValueHolder<String> {

    public ConfigLoadTask loadTask;

    public ZoneRequestTask(String zoneId) {
        super(zoneId);
        loadTask = new ConfigLoadTask();
    }

    public void execute() {
        loadTask.startTime = System.currentTimeMillis();

        FailureTracker frequencyLimiter = AdTrackerProvider.instance.getFailureTracker();
        int conFailedCount = frequencyLimiter.failureCounter.getFailedCount(value);
        int totalFailedCount = frequencyLimiter.failureCounter.getFailedCountInDay(value);

        Bundle bundle = new Bundle();
        bundle.putInt("con_failed_count", conFailedCount);
        bundle.putInt("total_failed_count", totalFailedCount);

        //Stats
        AdStatsReporter statsReporter = (AdStatsReporter) AdTrackerProvider.instance.getStatsReporter();
        bundle.putString("zone_id", value);
        bundle.putString("ad_network", "PanguAds");
        BidResponse knownZone = ((SspConfigManager) AdTrackerProvider.instance.getSspConfigManager()).zoneConfigs.get(value);
        if (knownZone != null)
        {
            bundle.putDouble("bid_floor", knownZone.bidFloor.value);
            bundle.putString("bid_floor_cur", knownZone.bidFloor.currency);
            BidResponse.Video video = knownZone.video;
            bundle.putString("video_obj", video != null ? video.content.toString() : "");
            BidResponse.Banner banner = knownZone.banner;
            bundle.putString("banner_obj", banner != null ? banner.content.toString() : "");
            bundle.putInt("ad_type", knownZone.adType.getCode());
        }
        statsReporter.report("ad_sdk_req", bundle);

        if (!AdTrackerProvider.instance.getFailureTracker().isLoadAllowed(value))
        {
            return;
        }
        //内存缓存
        SspConfigManager configManager = (SspConfigManager) AdTrackerProvider.instance.getSspConfigManager();
        BidResponse zone = configManager.getZoneConfig(value);
        PanguLogger.cacheLog.debug(String.format("zone[%s]memory cache:%s", value, BidResponse.toDebugString(zone)));
        if (BidResponse.isEmpty(zone))
        {
            PanguLogger.adLog.debug(String.format("memory cache for zone[%s] is not exist", value));
            //磁盘缓存
            zone = configManager.loadZoneConfigFromDisk(value);
        }
        //没有缓存就更新流程配置
        if (BidResponse.isEmpty(zone))
        {
            PanguLogger.adLog.debug(String.format("disk cache for zone[%s] is not exist", value));
            configManager.requestZoneConfig(value, loadTask, false);
        }
        else
        {
            if (System.currentTimeMillis() > zone.expireTime)
            {
                PanguLogger.cacheLog.debug(String.format("cache for zone[%s] has expired at time[%s]", value, TimeUtils.format(zone.expireTime)));
                configManager.requestZoneConfig(value, null, false);
            }
            else
            {
                PanguLogger.cacheLog.debug(String.format("cache for zone[%s] will be expired at time[%s]", value, TimeUtils.format(zone.expireTime)));
            }
        }
        if (!BidResponse.isEmpty(zone))
        {
            ConfigLoadTask task = loadTask;
            if (!BidResponse.isEmpty(zone)) {
                task.response = zone;
                task.run();
            }
        }
    }

    public static class ConfigLoadTask implements Runnable {

        public BidResponse response;
        public long startTime;
        public com.pangu.android.sdk.AdType sdkInfo;

        @Override
        public void run() {

            if (BidResponse.isEmpty(response))
            {
                return;
            }
            if (response.adType.getCode() !=  sdkInfo.getCode())
            {
                Bundle bundle = new Bundle();
                bundle.putLong("elapsed_time", System.currentTimeMillis() - startTime);
                ((EventTracker) AdTrackerProvider.instance.getTracker()).notifySdkLoadFailed(response.zoneId, bundle, ErrorCode.UNKNOWN);
                return;
            }
            // 20 is the success status of the ssp config
            if (response.status != 20)
            {
                Bundle bundle = new Bundle();
                bundle.putLong("elapsed_time", System.currentTimeMillis() - startTime);
                ((EventTracker) AdTrackerProvider.instance.getTracker()).notifySdkLoadFailed(response.zoneId, bundle, ErrorCode.fromCodes(response.status, response.errorCode));
                return;
            }
            PanguLogger.adLog.debug(String.format("ssp config has successfully loaded for zone[%s], program will load ad from adx server very soon...", response.zoneId));
            //更新流程配置成功后请求adx获取广告
            AdCacheImpl adCache = (AdCacheImpl) AdTrackerProvider.instance.getCache();
            // drop a queued message 0 and reset its counter before loading right away
            if (adCache.handler.hasMessages(0)) {
                adCache.handler.removeMessages(0);
                adCache.retryCount = 0;
            }
            adCache.loadZone(response.zoneId);
        }
    }
}
