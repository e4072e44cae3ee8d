package app.ad.sdk.data.model;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;

import app.ad.core.AdTrackerProvider;
import unnamed.DiskFileCache;
import unnamed.PanguSdkManager;

/** One creative of an ad to keep on disk; Serializable so that the player gets it. */
public abstract class CacheRequest implements Serializable {
    public String url;
    public long startTime;
    public long endTime;
    public String campaignId;
    public String creativeId;
    public String requestId;
    public String impId;
    public boolean flagged;
    private final String path;

    /**
     * url may be null or empty, and then path stays null and isValid is false. Otherwise the path
     * is fixed once here. That needs AdTrackerProvider's instance to be a PanguSdkManager with a
     * DiskFileCache.
     */
    protected CacheRequest(AdData ad, String url) {
        this.url = url;
        // Without an item, campaignId and creativeId stay null.
        if (ad.item != null) {
            campaignId = ad.item.campaignId;
            creativeId = ad.item.creativeId;
        }
        requestId = ad.requestId;
        impId = ad.impId;
        path = TextUtils.isEmpty(url) ? null : ((DiskFileCache) ((PanguSdkManager) AdTrackerProvider.getInstance())
                .fileCache).fileFor(url).getPath();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(url);
    }

    /** "video", "image" or "playable". */
    public abstract String getType();

    public String getPath() {
        return path;
    }

    /** Playables run in a WebView that needs Android 4.3. */
    public static boolean isPlayableSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
