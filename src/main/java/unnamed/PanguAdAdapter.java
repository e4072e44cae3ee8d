package unnamed;

import android.app.Activity;

import adsdk.core.internal.ads.AdTrackerProvider;
import adsdk.core.internal.ads.PanguAdBase;
import adsdk.core.internal.ads.PanguAdController;
import adsdk.core.internal.cache.AdCache;
import adsdk.core.internal.cache.AdCacheImpl;

public class PanguAdAdapter extends PanguAdBase<com.pangu.android.sdk.rv55vzh, PanguAdAdapter> {
    public PanguAdAdapter(String string2, Activity activity) {
        super(string2);
        adController = new PanguAdController(string2, activity, this);
    }

    @Override
    public com.pangu.android.sdk.Nk390 getPlatform() {
        return com.pangu.android.sdk.Nk390.z57pYB;
    }

    public void handleSuccess(com.pangu.android.sdk.rv55vzh response) {
        super.handleSuccess(response);
    }

    public void handleFailure(com.pangu.android.sdk.rv55vzh response) {
        super.handleFailure(response);
    }

    public boolean hasCachedAd() {
        AdCache adCache = AdTrackerProvider.getAdCache();
        return (((AdCacheImpl) adCache).getAd(unitId) != null);
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void reload() {
        super.reload();
    }
}
