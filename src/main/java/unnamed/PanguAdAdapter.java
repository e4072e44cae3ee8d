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
    public PanguAdAdapter(String string2, Activity activity) {
        super(string2);
        dispatcher = new VideoAdController(string2, activity, this);
    }

    @Override
    public AdType getAdType() {
        return AdType.REWARDED;
    }

    public void handleSuccess(VideoAdListener response) {
        super.addListener(response);
    }

    public void handleFailure(VideoAdListener response) {
        super.removeListener(response);
    }

    public boolean hasCachedAd() {
        AdCache adCache = AdTrackerProvider.getCache();
        return (((AdCacheImpl) adCache).getAd(zoneId) != null);
    }

    public void release() {
        super.destroy();
    }

    public void reload() {
        super.showCachedAd();
    }
}
