package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityShowTask extends AbstractAdRequest<NoopAdLoader> {
    private Activity activity;
    private String placementId2;
    private IUnityAdsShowListener showListener;

    public UnityShowTask(Activity activity, String placementId2, NoopAdLoader noopAdLoader, IUnityAdsShowListener showListener) {
        super(noopAdLoader);
        this.activity = activity;
        this.placementId2 = placementId2;
        this.showListener = showListener;
    }

    @Override
    public void showAd() {
        UnityAds.show(activity, placementId2, new UnityAdsShowOptions(), showListener);
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.load();
        }
        super.clearState();
    }
}
