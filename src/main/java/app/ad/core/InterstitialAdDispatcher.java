package app.ad.core;

import app.ad.sdk.data.model.AdData;
import app.ad.sdk.data.model.CacheRequest;
import app.ad.sdk.data.model.ImageRequest;
import app.ad.sdk.data.model.PlayableRequest;
import app.ad.sdk.data.model.VideoRequest;
import ad.tracking.CreativeCacher;
import ad.tracking.EventTracker;
import ad.tracking.PanguLogger;
import ad.tracking.ResponseCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pangu.android.sdk.AdListener;
import com.pangu.android.sdk.activity.PanguInterstitialActivity;
import com.safedk.android.utils.Logger;

import unnamed.AdResultCode;
import unnamed.DiskFileCache;
import unnamed.FileCache;
import unnamed.PanguAdLoader;
import unnamed.PanguSdkManager;

/**
 * Interstitial dispatcher: caches video, image and playable assets and shows them in
 * PanguInterstitialActivity.
 */
public class InterstitialAdDispatcher extends AdDispatcher<AdListener,PanguAdLoader> {

    public InterstitialAdDispatcher(String zoneId, Activity activity, PanguAdLoader adLoader) {
        super(zoneId, activity, adLoader);
    }

    @Override
    public void cacheAd(final AdData adItem) {
        // Each asset type is cached only when its request is valid, and each one downloads on its
        // own.
        CacheRequest request = new VideoRequest(adItem);
        if (request.isValid()) cacheAsset(adItem, request);

        ImageRequest imageRequest = new ImageRequest(adItem);
        if (imageRequest.isValid()) cacheAsset(adItem, imageRequest);

        // Playable is skipped where CacheRequest reports no support. The ad can still load through
        // its video or image.
        if(CacheRequest.isPlayableSupported()) {
            request = new PlayableRequest(adItem);
            if(request.isValid()) cacheAsset(adItem, request);
        } else {
            PanguLogger.playableLog.warn("Playable ad only supported on minimum Android 4.3 device");
        }
    }

    /**
     * Attaches the asset before reporting and dispatching, so listeners see it on the ad.
     */
    private void onAssetDownloaded(CacheRequest request, AdData adItem) {
        String type = request.getType();
        adItem.attachAsset(request);
        request.endTime = System.currentTimeMillis();
        String path = request.getPath();
        PanguLogger.videoLog.debug(String.format("[%s] successfully downloaded, path: %s", type, path));
        AdTrackerProvider.getStatsReporter().reportCacheSuccess(adItem, request);
        // Loaded fires when the video arrives, or on any asset when the ad has a single slot. With
        // several slots, image or playable downloads alone never mark it loaded.
        if(adItem.item.slots.length == 1 || "video".equals(type))
            dispatchAdLoaded(adItem);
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
        request.startTime = System.currentTimeMillis();
        FileCache fileCache = ((PanguSdkManager)AdTrackerProvider.getInstance()).fileCache;
        // A file already on disk skips the download. endTime equals startTime, so the reported
        // cache time is 0 ms.
        if (((DiskFileCache) fileCache).hasFile(request.getPath())) {
            PanguLogger.videoLog.warn(String.format("[%s] cache has existed", type));
            request.endTime = request.startTime;
            dispatchAsset(adItem, request);
        } else {
            new CreativeCacher().cacheCreative(adItem, request, new ResponseCallback() {
                @Override
                public void onFailure(AdData adItem, CacheRequest request, AdResultCode errorCode) {
                    String zoneId = adItem.zoneId;
                    String type = request.getType();
                    Bundle bundle = new Bundle();
                    bundle.putLong("elapsed_time", (System.currentTimeMillis() - request.startTime));
                    AdTrackerProvider.getStatsReporter().reportCacheFailure(zoneId, adItem, request, bundle, errorCode);
                    // A failed video, or the asset of a single-slot ad, fails the whole load. Other
                    // image and playable failures only reach the cache stats.
                    if(adItem.item.slots.length == 1 || "video".equals(type)) {
                        Bundle b = new Bundle();
                        // Measured from the ad request, not from this asset's download start.
                        b.putLong("elapsed_time", (System.currentTimeMillis() - adItem.requestTime));
                        ((EventTracker) AdTrackerProvider.getTracker()).notifyAdLoadFailed(zoneId, adItem, b, errorCode);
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
        Activity activity = this.activity;
        AdData adItem = currentAd;
        Intent showInterstitialIntent = new Intent(activity, PanguInterstitialActivity.class);
        // The video extra is always put, even if null. Playable and image are put only when
        // present.
        showInterstitialIntent.putExtra("pangu_video_wrapper", adItem.videoAsset);
        if (adItem.playable != null)
            showInterstitialIntent.putExtra("pangu_playable_wrapper", adItem.playable);
        if (adItem.imageAsset != null)
            showInterstitialIntent.putExtra("pangu_image_wrapper", adItem.imageAsset);
        showInterstitialIntent.putExtra("pangu_the_ad", adItem.item);
        safedkStartActivity(activity, showInterstitialIntent);
    }

    /**
     * Does nothing for a null intent. activity must not be null, and destroy() sets it to null.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
