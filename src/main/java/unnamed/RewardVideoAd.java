package unnamed;

import com.melbelio.im.ad.AdStringDecoder;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class RewardVideoAd extends VungleInitializer {
    private boolean loaded = false;

    public void onAdClose(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        notifyAdClosed();
    }

    public void onImpression(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        notifyAdShown();
    }

    public void onAdRewarded(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        AdExtras extras = new AdExtras();
        extras.setPayload(null);
        notifyRewarded(extras);
    }

    public void onAdClick(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        notifyAdClicked();
    }

    @Override
    public void buildRequest() {
        loaded = false;
        if (Vungle.isInitialized()) {
            AdConfig adConfig = new AdConfig();
            Vungle.loadAd(adUnitId, adConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    LogUtils.logInfo(AdStringDecoder.decode("") + id);
                    if (loaded) {
                        return;
                    }
                    ViewRef viewRef = new ViewRef(RewardVideoAd.this);
                    viewRef.bindAdUnitId(adUnitId);
                    AdWrapper<ViewRef> wrapper = new ProviderHolder(viewRef);
                    wrapper.setAdUnitId(adUnitId);
                    wrapper.setPlaceConfig(placeConfig);
                    notifyLoaded(wrapper);
                    loaded = true;
                }

                @Override
                public void onError(String id, VungleException e) {
                    onLoadError(id, e);
                }
            });
        } else {
            notifyLoadFailed(AdStringDecoder.decode(""));
        }
    }

    public void onLoadError(String id, VungleException throwable) {
        LogUtils.logInfo(AdStringDecoder.decode("") + throwable.getLocalizedMessage() + AdStringDecoder.decode("") + id);
        if (loaded) {
            if (request != null) {
                notifyShowFailed(throwable.getMessage());
            }
        } else {
            notifyLoadFailed(AdStringDecoder.decode("") +
                    (throwable != null ? throwable.getExceptionCode() + AdStringDecoder.decode("") + throwable.getLocalizedMessage() : AdStringDecoder.decode("")));
            loaded = true;
        }
    }
}
