/*
 * Routes ad lifecycle events to the AdDispatcher registered for each zone: load, load failure,
 * show, click, hide, video start, video completion and video error. Each public notify method
 * wraps its work in a Runnable handed to AdTrackerProvider.post. The matching private dispatch
 * method then looks the zone up, reports a stats event, fires postbacks and calls the dispatcher's
 * listeners. State is shared through the static AdDispatcher.currentAd: onAdLoaded attaches an
 * AdInfo to loaded data, show, click and completion read the current ad, and hiding clears it.
 */
package ad.tracking;

import app.ad.core.AdDispatcher;
import app.ad.core.AdInfo;
import app.ad.core.VideoAdController;
import app.ad.core.AdTrackerProvider;
import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pangu.android.sdk.AdListener;
import com.pangu.android.sdk.AdType;
import com.pangu.android.sdk.VideoAdListener;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdResultCode;
import unnamed.BidResponse;
import unnamed.PackageUtils;

public class EventTracker implements AdTracker {
    /**
     * Keyed by the zone id given at registration. Registering a zone twice replaces the earlier
     * dispatcher. Events for an unregistered zone are dropped, because every dispatch method
     * returns on a null lookup.
     */
    public Map<String, AdDispatcher> adsByZone = new HashMap<>();

    public void registerAd(String zoneId, AdDispatcher ad) {
        adsByZone.put(zoneId, ad);
    }

    public void notifyLoadFailed(final String zoneId, final AdResultCode errorCode) {
        // Like every notify method, this only wraps the call in a Runnable for
        // AdTrackerProvider.post. The lookup and reporting happen when that Runnable runs, which
        // is why the arguments are captured as final.
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchLoadError(zoneId, errorCode);
            }
        });
    }

    /**
     * Errors on this path reach the dispatcher through dispatchAdShowFailed with an empty Bundle,
     * not through the listener loop used by dispatchAdLoadFailed.
     */
    private void dispatchLoadError(String zoneId, AdResultCode errorCode) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }
        ad.dispatchAdShowFailed(zoneId, new Bundle(), errorCode);
    }

    public void notifyAdLoaded(final String zoneId, final AdData ad) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                onAdLoaded(zoneId, ad);
            }
        });
    }
    public void notifyAdLoadFailed(final String zoneId, final @Nullable AdData adData, final Bundle bundle, final
        AdResultCode errorCode) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdLoadFailed(zoneId, adData, bundle, errorCode);
            }
        });
    }
    public void notifyAdShown(final String zoneId) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdShown(zoneId);
            }
        });
    }
    public void notifyAdHidden(final String zoneId) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdHidden(zoneId);
            }
        });
    }
    public void notifyAdClicked(final String zoneId, final Bundle extras) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchAdClicked(zoneId, extras);
            }
        });
    }
    public void notifyVideoComplete(final String zoneId) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchVideoComplete(zoneId);
            }
        });
    }

    public void notifyVideoStart(final String zoneId) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchVideoStart(zoneId);
            }
        });
    }

    /**
     * req may be null; the error bundle then carries no campaign, creative, request or impression
     * ids.
     */
    public void notifyVideoError(final String zoneId, final @Nullable CacheRequest req, final Bundle bundle, final
        AdResultCode errorCode) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchVideoError(zoneId, req, bundle, errorCode);
            }
        });
    }

    public void notifySdkLoadFailed(final String zoneId, final Bundle params, final AdResultCode errorCode) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                dispatchSdkAdLoadFailed(zoneId, params, errorCode);
            }
        });
    }

    /** A click from a view that knows only the ad's id; it counts for the current ad's zone when the ids match. */
    public void track(String adId, Bundle extras) {
        // With no current ad, or a current ad without an item, nothing is reported. A matching
        // click is routed by the current ad's own zone.
        AdData current = AdDispatcher.currentAd;
        if (current != null && current.item != null && TextUtils.equals(adId, current.item.id)) {
            notifyAdClicked(current.zoneId, extras);
        }
    }

    public void notifyRequestFlag(final String zoneId, final int requestId) {
        AdTrackerProvider.post(new Runnable() {
            @Override
            public void run() {
                setRequestFlag(zoneId, requestId);
            }
        });
    }

    private void dispatchVideoError(String zoneId, CacheRequest req, Bundle bundle, AdResultCode errorCode) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        // Only video controllers receive show failures here; for any other dispatcher type the
        // error is dropped.
        if (ad instanceof VideoAdController) {
            // Writes the ids into the caller's bundle in place under c_id, cr_id, request_id and
            // imp_id.
            if (req != null) {
                bundle.putString("c_id", req.campaignId);
                bundle.putString("cr_id", req.creativeId);
                bundle.putString("request_id", req.requestId);
                bundle.putString("imp_id", req.impId);
            }
            ((VideoAdController) ad).dispatchAdShowFailed(zoneId, bundle, errorCode);
        }
    }
    private void dispatchVideoStart(String zoneId) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        if (ad instanceof VideoAdController) {
            VideoAdController controller = (VideoAdController) ad;
            PanguLogger.adLog.debug(String.format("dispatchVideoStart"));
            // Each listener is cast to VideoAdListener, so every listener on a video controller
            // must implement it. The info passed is the one onAdLoaded attached to the current ad.
            for (AdListener listener : controller.listeners) {
                ((VideoAdListener) listener).onVideoStart(AdDispatcher.currentAd.info);
            }
        }
    }

    private void dispatchVideoComplete(String zoneId) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        if (ad instanceof VideoAdController) {
            VideoAdController controller = (VideoAdController) ad;
            PanguLogger.adLog.debug(String.format("dispatchVideoComplete"));
            AdTrackerProvider.getAdConfig();
            // The ad_reward event and the completion postback are sent before any listener runs,
            // so a throwing listener cannot stop the reward from being reported.
            AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
            Bundle bundle = new Bundle();
            statsReporter.addRequestInfo(bundle, AdDispatcher.currentAd);
            statsReporter.reportEvent("ad_reward", bundle);
            AdTrackerProvider.getPostbackTracker().trackComplete(AdDispatcher.currentAd);
            for (AdListener listener : controller.listeners) {
                ((VideoAdListener) listener).OnVideoComplete(AdDispatcher.currentAd.info);
            }
        }
    }


    private void dispatchAdClicked(String zoneId, Bundle extras) {
        AdDispatcher<?, ?> ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        PanguLogger.adLog.debug(String.format("[%s] dispatchAdClicked", ad.zoneId));
        AdTrackerProvider.getAdConfig();
        AdData current = AdDispatcher.currentAd;
        // The URL is opened first, then a click postback is sent and the click time is stored
        // under a_c_at. InstallTracker.checkNewInstall later requires that time to be positive and
        // less than five days before the install.
        openAdUrl(current);
        AdTrackerProvider.getPostbackTracker().trackClick(current);
        ((InstallTracker) AdTrackerProvider.getInstallTrackable()).putRecord(current.item.packageName, "a_c_at",
            System.currentTimeMillis());
        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
        // Null extras are replaced so request info can still be added before ad_click is sent.
        if (extras == null) {
            extras = new Bundle();
        }
        statsReporter.addRequestInfo(extras, current);
        statsReporter.reportEvent("ad_click", extras);
        for (AdListener listener : ad.listeners) {
            listener.onAdClicked(AdDispatcher.currentAd.info);
        }
    }

    private void dispatchAdShown(String zoneId) {
        AdDispatcher<?, ?> ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        PanguLogger.adLog.debug(String.format("[%s] dispatchAdShowed", ad.zoneId));
        AdTrackerProvider.getAdConfig();
        AdData current = AdDispatcher.currentAd;
        // Stores the impression time under a_s_at for the ad's package, in the same record store
        // that holds click and install times.
        AdTrackerProvider.getPostbackTracker().trackShow(current);
        ((InstallTracker) AdTrackerProvider.getInstallTrackable()).putRecord(current.item.packageName, "a_s_at",
            System.currentTimeMillis());
        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
        Bundle bundle = new Bundle();
        bundle.putString("battr", String.valueOf(current.item.battr));
        statsReporter.addRequestInfo(bundle, current);
        statsReporter.reportEvent("ad_imp_suc", bundle);

        for (AdListener listener : ad.listeners) {
            listener.onAdShowed(AdDispatcher.currentAd.info);
        }
    }

    private void dispatchAdHidden(String zoneId) {
        AdDispatcher<?, ?> ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        PanguLogger.adLog.debug(String.format("[%s] dispatchAdHidden", ad.zoneId));
        // Any exception from reporting or from listeners is logged rather than thrown, so the
        // current ad is still cleared below.
        try {
            AdTrackerProvider.getAdConfig();
            AdData current = AdDispatcher.currentAd;
            AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
            Bundle bundle = new Bundle();
            statsReporter.addRequestInfo(bundle, current);
            statsReporter.reportEvent("ad_close", bundle);
            for (AdListener listener : ad.listeners) {
                listener.onAdHidden(AdDispatcher.currentAd.info);
            }
        } catch (Exception ex) {
            PanguLogger.adLog.error(String.format("[%s] dispatchAdHidden Exception:%s", ad.zoneId, ex
                .getLocalizedMessage()));
        }
        // Cleared on every hide, even after a failure. Later show, click and completion events
        // read AdDispatcher.currentAd, so they depend on a current ad being set again.
        AdDispatcher.currentAd = null;
    }

    private void dispatchAdLoadFailed(String zoneId, AdData adData, Bundle extras, AdResultCode errorCode) {
        AdDispatcher<?, ?> ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        PanguLogger.adLog.debug(String.format("[%s] dispatchAdLoadFailed, error:%s", zoneId, errorCode.toString()));
        AdTrackerProvider.getAdConfig();
        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
        if (extras == null) {
            extras = new Bundle();
        }
        // Adds fields to extras in place: the zone id, the ad type from the zone's bid config when
        // one exists, the error code and the message, then adData's request info.
        extras.putString("zone_id", zoneId);
        BidResponse config = AdTrackerProvider.getSspConfigManager().zoneConfigs.get(zoneId);
        if (config != null) {
            extras.putInt("ad_type", config.adType.getValue());
        }
        extras.putInt("error_code", errorCode.getCode());
        extras.putString("msg", errorCode.getMessage());
        statsReporter.addRequestInfo(extras, adData);
        statsReporter.reportEvent("ad_fill_fail", extras);
        // req_index defaults to 0 when absent, and only an index of 0 or below notifies listeners.
        // For example, a failure with req_index 2 is still reported as ad_fill_fail and passed to
        // the failure tracker, but listeners hear nothing.
        int reqIndex = extras.getInt("req_index", 0);
        if (reqIndex <= 0) {
            for (AdListener listener : ad.listeners) {
                listener.onAdLoadFailed(zoneId, errorCode);
            }
        }
        AdTrackerProvider.getFailureTracker().recordLoadFailure(zoneId, errorCode
        );
    }

    /**
     * Unlike dispatchAdLoadFailed, this attaches no request info, reports ad_sdk_req_fail, and
     * always notifies listeners whatever the req_index.
     */
    private void dispatchSdkAdLoadFailed(String zoneId, Bundle extras, AdResultCode errorCode) {
        AdDispatcher<?, ?> ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        PanguLogger.adLog.debug(String.format("[%s] dispatchSdkAdLoadFailed, error:%s", zoneId, errorCode.toString()));
        AdTrackerProvider.getAdConfig();
        AdStatsReporter statsReporter = AdTrackerProvider.getStatsReporter();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("zone_id", zoneId);
        BidResponse config = AdTrackerProvider.getSspConfigManager().zoneConfigs.get(zoneId);
        if (config != null) {
            extras.putInt("ad_type", config.adType.getValue());
        }
        extras.putInt("error_code", errorCode.getCode());
        extras.putString("msg", errorCode.getMessage());
        statsReporter.reportEvent("ad_sdk_req_fail", extras);
        for (AdListener listener : ad.listeners) {
            listener.onAdLoadFailed(zoneId, errorCode);
        }
        AdTrackerProvider.getFailureTracker().recordLoadFailure(zoneId, errorCode
        );
    }

    private void setRequestFlag(String zoneId, int requestId) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }
        CacheRequest request = null;
        // Only ids 3 and 13 are recognised, choosing the current ad's primary or secondary
        // request; any other id flags nothing.
        switch (requestId) {
        case 3:
            request = AdDispatcher.currentAd.primaryRequest;
            break;
        case 13:
            request = AdDispatcher.currentAd.secondaryRequest;
            break;
        default:
            break;
        }
        if (request != null) {
            request.flagged = true;
        }
    }

    private void onAdLoaded(String zoneId, AdData data) {
        AdDispatcher ad = adsByZone.get(zoneId);
        if (ad == null) {
            return;
        }

        // The AdInfo is built and the data cached only when the registration key equals the
        // dispatcher's own zoneId. When the zone has no bid config, the ad type falls back to
        // AdType.PlacementId.
        if (TextUtils.equals(zoneId, ad.zoneId)) {
            BidResponse config = AdTrackerProvider.getSspConfigManager().zoneConfigs.get(zoneId);
            AdType adType = config != null ? config.adType : AdType.PlacementId;
            AdData.AdItem item = data.item;
            String creativeId = item.creativeId;
            String campaignId = item.campaignId;
            AdInfo info = new AdInfo();
            info.zoneId = zoneId;
            info.adType = adType;
            info.creativeId = creativeId;
            info.campaignId = campaignId;
            // This attached info is what show, click and video callbacks later pass to listeners
            // through AdDispatcher.currentAd.info.
            data.info = info;

            ad.cacheAd(data);
        }
        FailureTracker tracker = AdTrackerProvider.getFailureTracker();
        // Runs even when the zone ids above did not match: a load for any non-empty zone resets
        // that zone's failed count and zone state.
        if (!TextUtils.isEmpty(zoneId)) {
            tracker.failureCounter.resetFailedCount(zoneId);
            tracker.failureCounter.resetZone(zoneId);
            PanguLogger.adLog.debug(String.format(
                "ad loaded successfully for zone[%s], reset consecutive failed count", zoneId));
        }

    }

    private void openAdUrl(AdData ad) {
        String url = AdTrackerProvider.resolveClickUrl(ad, ad.item.url);
        Context context = AdTrackerProvider.getInstance().context;
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The Play Store app is used only when it is installed. If it is missing, or if building
        // or starting the intent throws, the URL goes to AdTrackerProvider.openUrl.
        boolean googleStoreAvailable = PackageUtils.isPackageInstalled(context, "com.android.vending");
        boolean handled = false;
        if (googleStoreAvailable) {
            try {
                if (!url.startsWith("market://details?id=")) {
                    if (url.startsWith("http://play.google.com/store/apps/details") || url.startsWith("https" +
                        "://play.google.com/store/apps/details")) {
                        int idLoc = url.indexOf("id=");
                        url = url.substring(idLoc + 3);
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Ordinary web links skip the store and open directly, which ends the
                        // method.
                        AdTrackerProvider.openUrl(context, url);
                        return;
                    }
                    // Reached for Play web links and for values with no http or https scheme, such
                    // as a bare package name; all of these become market links.
                    StringBuilder builder = new StringBuilder();
                    builder.append("market://details?id=");
                    builder.append(url);
                    url = builder.toString();
                }
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
                    (url));
                marketIntent.setPackage("com.android.vending");

                // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for startActivity
                // to work. CLEAR_TASK is added only where the platform supports it.
                if (context instanceof Activity) {
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                } else {
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }
                safedkStartActivity(context, marketIntent);
                handled = true;
            } catch (Exception ex) {
            }
        }

        if (!handled) {
            AdTrackerProvider.openUrl(context, url);
        }
    }

    /**
     * Writes a fixed debug line through Logger.d, then starts the intent. A null intent is
     * skipped, but context must not be null.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
