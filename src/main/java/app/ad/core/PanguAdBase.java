package app.ad.core;

import app.ad.sdk.data.model.AdData;
import ad.tracking.AdCache;
import ad.tracking.AdCacheImpl;
import ad.tracking.EventTracker;
import ad.tracking.PanguLogger;

import com.pangu.android.sdk.AdListener;
import com.pangu.android.sdk.AdType;

import java.util.List;

import unnamed.ErrorCode;
import unnamed.ZoneRequestTask;

/**
 * Base for a public ad object bound to one zone id. Listener and show calls do nothing once
 * dispatcher is null, for example after destroy().
 */
public abstract class PanguAdBase<T extends AdListener, E extends PanguAdBase> {

    public String zoneId;
    public AdDispatcher<T,E> dispatcher;

    public abstract AdType getAdType();

    public void addListener(T listener) {
        if (dispatcher == null) return;
        // Null and duplicates are ignored, so each listener gets one callback per event however
        // often it is added.
        if (listener != null && !dispatcher.listeners.contains(listener)) {
            dispatcher.listeners.add(listener);
        }
    }

    public void removeListener(T listener) {
        if (dispatcher == null) return;
        if (listener != null && dispatcher.listeners.contains(listener)) {
            dispatcher.listeners.remove(listener);
        }
    }

    public PanguAdBase(String zoneId) {
        this.zoneId = zoneId;
    }

    public void load() {
        // The request takes its ad type from the subclass before execute, so each subclass loads
        // its own type.
        ZoneRequestTask task = new ZoneRequestTask(zoneId);
        task.loadTask.sdkInfo = getAdType();
        task.execute();
    }

    public void showCachedAd() {
        if(dispatcher == null) return;
        AdCache cache = AdTrackerProvider.getCache();
        AdCacheImpl adCache = (AdCacheImpl) cache;
        AdData adItem = adCache.pollAd(zoneId);
        if (adItem == null) {
            adItem = null;
        } else {
            // The ad is also taken out of the zone list and the memory map keyed by adKey, so the
            // same cached item is not handed out twice.
            List<AdData> zoneAds = adCache.zoneCache.get(zoneId);
            zoneAds.remove(adItem);
            adCache.memoryCache.remove(adItem.adKey);
            PanguLogger.adLog.debug(String.format("pop one ad and remove from memory cache map[%s], \nand the size of left cache is:%d"
                    , adItem.item.toString(), zoneAds.size()));
        }
        if (adItem == null) {
            ((EventTracker) AdTrackerProvider.getTracker()).notifyLoadFailed(zoneId, ErrorCode.NO_AD);
            return;
        }
        // An ad past expireTime is reported as EXPIRED and not shown. It was already removed
        // above, so it is discarded.
        boolean expired = (System.currentTimeMillis() > adItem.expireTime);
        if (expired) {
            ((EventTracker) AdTrackerProvider.getTracker()).notifyLoadFailed(zoneId, ErrorCode.EXPIRED);
            return;
        }
        // currentAd is static, so show() reads whichever ad was set last, across every zone.
        AdDispatcher.currentAd = adItem;
        dispatcher.show();
    }

    public void destroy() {
        if(dispatcher == null) return;
        ((EventTracker) AdTrackerProvider.getTracker()).adsByZone.remove(dispatcher.zoneId);
        // Dropping the activity reference here means show() on this dispatcher would then start
        // from a null activity.
        dispatcher.activity = null;
        dispatcher = null;
    }
}
