package ad.tracking;

import android.os.Bundle;

import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;
import app.stat.Registry;

import unnamed.AdResultCode;
import unnamed.QueuedTask;

public class AdStatsReporter {
    /**
     * Every stat is created under this event type.
     */
    public static final int EVENT_TYPE = 302;

    public void reportEvent(String name, Bundle params) {
        // Logged even when the event is then dropped.
        PanguLogger.adLog.debug(String.format("stat %s %s", name, params));
        Registry registry = Registry.getInstance();
        // Events before the registry has a stat context are dropped, not queued.
        if (registry == null || registry.getStatContext() == null) {
            return;
        }
        QueuedTask event = registry.createEvent(EVENT_TYPE, name);
        if (params != null) {
            for (String key : params.keySet()) {
                // Bundle.get keeps each value's own type.
                event.put(key, params.get(key));
            }
        }
        event.submit();
    }

    public void report(String name, Bundle params) {
        reportEvent(name, params);
    }

    public void addRequestInfo(Bundle bundle, AdData ad) {
        // A null bundle or ad leaves the bundle as it is; campaign and creative ids need an item.
        if (bundle == null || ad == null) {
            return;
        }
        bundle.putString("zone_id", ad.zoneId);
        bundle.putString("request_id", ad.requestId);
        bundle.putString("imp_id", ad.impId);
        if (ad.item != null) {
            bundle.putString("c_id", ad.item.campaignId);
            bundle.putString("cr_id", ad.item.creativeId);
        }
    }

    public void reportCacheSuccess(AdData ad, CacheRequest request) {
        Bundle bundle = new Bundle();
        bundle.putString("type", request.getType());
        bundle.putString("url", request.url);
        // Start 1000 and end 1450 give 450 ms.
        bundle.putLong("elapsed_time", request.endTime - request.startTime);
        addRequestInfo(bundle, ad);
        reportEvent("ad_cache_suc", bundle);
    }

    /** The caller's bundle, when given, is written into and sent. */
    public void reportCacheFailure(String zoneId, AdData ad, CacheRequest request, Bundle bundle, AdResultCode error) {
        Bundle params = bundle == null ? new Bundle() : bundle;
        params.putString("type", request.getType());
        params.putString("url", request.url);
        params.putInt("error_code", error.getCode());
        params.putString("msg", error.getMessage());
        addRequestInfo(params, ad);
        // Written after addRequestInfo, so the given zone id replaces the ad's.
        params.putString("zone_id", zoneId);
        reportEvent("ad_cache_fail", params);
    }
}
