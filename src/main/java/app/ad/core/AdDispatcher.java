package app.ad.core;

import app.ad.sdk.data.model.AdData;
import ad.tracking.AdStatsReporter;
import ad.tracking.DefaultAdListener;
import ad.tracking.EventTracker;
import ad.tracking.PanguLogger;

import android.app.Activity;
import android.os.Bundle;

import com.pangu.android.sdk.AdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AdResultCode;
import unnamed.BidResponse;

/**
 * Holds the listeners and activity for one zone. The constructor registers it with the tracker
 * under zoneId.
 */
public abstract class AdDispatcher<T extends AdListener,E extends PanguAdBase> {

    public List<T> listeners = new ArrayList<>();

    public Activity activity;
    /**
     * Static: one current ad is shared by every dispatcher and zone.
     */
    public static AdData currentAd;
    public String zoneId;

    public AdDispatcher(String zoneId, Activity activity, E owner) {
        this.zoneId = zoneId;
        this.activity = activity;
        ((EventTracker) AdTrackerProvider.getTracker()).registerAd(zoneId, this);
    }

    public void dispatchAdLoaded(AdData ad) {
        PanguLogger.adLog.debug(String.format("[%s] dispatchAdLoaded", zoneId));
        DefaultAdListener adListener = AdTrackerProvider.getAdConfig();
        // Throws NullPointerException when no ad config is available, before any stats are
        // reported.
        Objects.requireNonNull(adListener);
        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();

        long elapsedTime = (System.currentTimeMillis() - ad.requestTime);
        Bundle bundle = new Bundle();
        bundle.putInt("ad_type", ad.info.getAdType().getValue());
        bundle.putLong("elapsed_time", elapsedTime);
        bundle.putString("battr", String.valueOf(ad.item.battr));
        statsReporter.addRequestInfo(bundle, ad);
        statsReporter.reportEvent("ad_fill_suc", bundle);

        //加载成功之后停留30分钟
        ad.expireTime = System.currentTimeMillis() + 30 * 60 * 1000L;
        for (T listener : listeners) {
            listener.onAdLoaded(ad.info);
        }
    }

    public void dispatchAdShowFailed(String zoneId, Bundle extras, AdResultCode errorCode) {
        PanguLogger.adLog.debug(String.format("[%s] dispatchAdShowedFail, error:%s", zoneId, errorCode.toString()));
        DefaultAdListener adListener = AdTrackerProvider.getAdConfig();
        Objects.requireNonNull(adListener);
        // A caller's bundle is filled in place. Null gets a fresh one.
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putInt("error_code", errorCode.getCode());
        bundle.putString("msg", errorCode.getMessage());

        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
        bundle.putString("zone_id", zoneId);
        BidResponse config = AdTrackerProvider.getSspConfigManager().zoneConfigs.get(zoneId);
        // ad_type is added only when the SSP config has an entry for this zone.
        if (config != null) bundle.putInt("ad_type", config.adType.getValue());
        bundle.putInt("error_code", errorCode.getCode());
        bundle.putString("msg", errorCode.getMessage());
        statsReporter.reportEvent("ad_imp_fail", bundle);

        for (T listener : listeners)
            listener.onAdShowFailed(zoneId, errorCode);
    }

    // shows the ad held in currentAd
    abstract public void show();

    /**
     * The default does nothing. Subclasses download the assets and dispatch loaded.
     */
    public void cacheAd(AdData adItem) {
    }
}
