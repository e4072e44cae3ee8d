package unnamed;

import android.app.Activity;

import ad.tracking.AdCache;
import ad.tracking.AdCacheImpl;
import app.ad.core.AdTrackerProvider;
import app.ad.core.PanguAdBase;
import app.ad.core.VideoAdController;
import com.pangu.android.sdk.AdType;
import com.pangu.android.sdk.VideoAdListener;

public class PanguAdAdapter extends PanguAdBase<VideoAdListener, PanguAdAdapter> {
    public PanguAdAdapter(String zoneId, Activity activity) {
        super(zoneId);
        dispatcher = new VideoAdController(zoneId, activity, this);
    }

    @Override
    public AdType getAdType() {
        return AdType.REWARDED;
    }

    public void addVideoListener(VideoAdListener listener) {
        super.addListener(listener);
    }

    public void removeVideoListener(VideoAdListener listener) {
        super.removeListener(listener);
    }

    public boolean hasCachedAd() {
        AdCache adCache = AdTrackerProvider.getCache();
        return (((AdCacheImpl) adCache).getAd(zoneId) != null);
    }

    public void release() {
        super.destroy();
    }

    public void showAd() {
        super.showCachedAd();
    }
}
