package app.ad.core;

import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;
import app.ad.sdk.data.model.PlayableRequest;
import app.ad.sdk.data.model.VideoRequest;
import ad.tracking.EventTracker;
import ad.tracking.PanguLogger;
import ad.tracking.CreativeCacher;
import ad.tracking.ResponseCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pangu.android.sdk.VideoAdListener;
import com.pangu.android.sdk.activity.PanguRewardActivity;
import com.safedk.android.utils.Logger;

import unnamed.AdResultCode;
import unnamed.DiskFileCache;
import unnamed.FileCache;
import unnamed.PanguAdAdapter;
import unnamed.PanguSdkManager;

/**
 * Rewarded dispatcher: caches video and playable assets only, with no image, and shows them in
 * PanguRewardActivity.
 */
public class VideoAdController extends AdDispatcher<VideoAdListener,PanguAdAdapter> {

    public VideoAdController(String zoneId, Activity activity, PanguAdAdapter adAdapter) {
        super(zoneId, activity, adAdapter);
    }

    /**
     * Video is requested before the playable. Each is cached on its own, and a request with an
     * empty URL is skipped without any report.
     */
    @Override
    public void cacheAd(final AdData adItem) {
        CacheRequest request = new VideoRequest(adItem);
        if (request.isValid()) cacheAsset(adItem, request);

        // Playable is skipped where CacheRequest reports no support, so the ad then depends on its
        // video alone.
        if(CacheRequest.isPlayableSupported()) {
            request = new PlayableRequest(adItem);
            if(request.isValid()) cacheAsset(adItem, request);
        } else {
            PanguLogger.playableLog.warn("Playable ad only supported on minimum Android 4.3 device");
        }
    }

    /**
     * Reached only through dispatchAsset. The asset is attached before the loaded dispatch, so
     * listeners already find videoAsset set.
     */
    private void onAssetDownloaded(CacheRequest request, AdData adItem) {
        String type = request.getType();
        adItem.attachAsset(request);
        // Set here on every path, after the post, so the reported time runs from startTime to when
        // this posted call runs.
        request.endTime = System.currentTimeMillis();
        String path = request.getPath();
        PanguLogger.videoLog.debug(String.format("[%s] successfully downloaded, path: %s", type, path));
        // Reported before the loaded dispatch, for the playable as well as the video.
        AdTrackerProvider.getStatsReporter().reportCacheSuccess(adItem, request);
        // Only the video download marks the ad loaded, whatever the slot count. A playable alone
        // never does.
        if("video".equals(type)) {
            PanguLogger.adLog.debug(String.format("dispatchVideoCachedSuccess"));
            dispatchAdLoaded(adItem);
        }
    }

    public final void dispatchAsset(final AdData adItem, final CacheRequest request) {
        // Both the disk-hit path and the download callback go through post, so onAssetDownloaded
        // runs the same way for either.
        AdTrackerProvider.post(() -> onAssetDownloaded(request, adItem));
    }

    public final void cacheAsset(final AdData adItem, final CacheRequest request) {
        final String url = request.url;
        final String type = request.getType();
        PanguLogger.videoLog.debug(String.format("[%s] start to cahce with url[%s]", type, url));
        // Stamped before the disk check, so a failure's elapsed_time covers this asset's attempt
        // only.
        request.startTime = System.currentTimeMillis();
        FileCache fileCache = ((PanguSdkManager)AdTrackerProvider.getInstance()).fileCache;
        // A file already on disk skips the download. endTime equals startTime, so the reported
        // cache time is 0 ms.
        if (((DiskFileCache) fileCache).hasFile(request.getPath())) {
            PanguLogger.videoLog.warn(String.format("[%s] cache has existed", type));
            request.endTime = request.startTime;
            dispatchAsset(adItem, request);
        } else {
            // The callback's adItem and request parameters shadow the outer locals of the same
            // name.
            new CreativeCacher().cacheCreative(adItem, request, new ResponseCallback() {
                @Override
                public void onFailure(AdData adItem, CacheRequest request, AdResultCode error) {
                    String zoneId = adItem.zoneId;
                    String type = request.getType();
                    Bundle bundle = new Bundle();
                    // Time since this asset's startTime. For example, a start at 1,000 ms and a
                    // failure at 4,500 ms gives 3500.
                    bundle.putLong("elapsed_time", (System.currentTimeMillis() - request.startTime));
                    AdTrackerProvider.getStatsReporter().reportCacheFailure(zoneId, adItem, request, bundle, error);
                    // Only a failed video fails the load. A playable failure only reaches the
                    // cache stats.
                    if("video".equals(type)) {
                        Bundle b = new Bundle();
                        // Measured from the ad request, not from this asset's download start.
                        b.putLong("elapsed_time", (System.currentTimeMillis() - adItem.requestTime));
                        ((EventTracker) AdTrackerProvider.getTracker()).notifyAdLoadFailed(zoneId, adItem, b, error);
                    }
                }

                @Override
                public void onSuccess(AdData adItem, CacheRequest request) {
                    dispatchAsset(adItem, request);
                }
            });
        }
    }

    @Override
    public void show() {
        // currentAd must not be null here, or adItem.videoAsset throws.
        Activity activity = this.activity;
        // Reads the static currentAd, which showCachedAd sets just before calling show().
        AdData adItem = currentAd;
        Intent showRewardedIntent = new Intent(activity, PanguRewardActivity.class);
        // CacheRequest and AdItem are Serializable, which putExtra needs for these objects.
        showRewardedIntent.putExtra("pangu_video_wrapper", adItem.videoAsset);
        // The extra is left out when no playable was cached, so its absence means the ad is video
        // only.
        if (adItem.playable != null)
            showRewardedIntent.putExtra("pangu_playable_wrapper", adItem.playable);
        showRewardedIntent.putExtra("pangu_the_ad", adItem.item);
        safedkStartActivity(activity, showRewardedIntent);
    }

    /**
     * Does nothing for a null intent. activity must not be null, and destroy() sets it to null.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        // Logged before the null check, so the call is logged even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
