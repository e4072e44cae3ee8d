package unnamed;

import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/** A loaded Vungle placement of a RewardVideoAd: load() plays it and hands the play events back to the loader. */
public class ViewRef {
    private RewardVideoAd loader;
    private String adUnitId;

    public ViewRef(RewardVideoAd loader) {
        this.loader = loader;
    }

    public void bindAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load() {
        final RewardVideoAd target = loader;
        Vungle.playAd(adUnitId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdViewed(String placementId) {
                target.onImpression(placementId);
            }

            @Override
            public void onAdClick(String placementId) {
                target.onAdClick(placementId);
            }

            @Override
            public void onAdRewarded(String placementId) {
                target.onAdRewarded(placementId);
            }

            @Override
            public void onAdEnd(String placementId) {
                target.onAdClose(placementId);
            }

            @Override
            public void onError(String placementId, VungleException exception) {
                target.onLoadError(placementId, exception);
            }
        });
    }

    public void clear() {
        loader = null;
        adUnitId = null;
    }
}
