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
        handleClose();
    }

    public void onImpression(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        onPlayStart();
    }

    public void onAdRewarded(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        AdExtras extras = new AdExtras();
        extras.setData(null);
        handleReward(extras);
    }

    public void onAdClick(String placementId) {
        LogUtils.logInfo(AdStringDecoder.decode("") + placementId);
        handleClick();
    }

    @Override
    public void buildRequest() {
        loaded = false;
        if (Vungle.isInitialized()) {
            AdConfig adConfig = new AdConfig();
            Vungle.loadAd(placementId, adConfig, new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    LogUtils.logInfo(AdStringDecoder.decode("") + id);
                    if (loaded) {
                        return;
                    }
                    ViewRef viewRef = new ViewRef(RewardVideoAd.this);
                    viewRef.bindAdUnitId(placementId);
                    AbstractAdRequest<ViewRef> wrapper = new ProviderHolder(viewRef);
                    wrapper.withPlacementId(placementId);
                    wrapper.withStyle(style);
                    onLoaded(wrapper);
                    loaded = true;
                }

                @Override
                public void onError(String id, VungleException e) {
                    onLoadError(id, e);
                }
            });
        } else {
            fail(AdStringDecoder.decode(""));
        }
    }

    public void onLoadError(String id, VungleException throwable) {
        LogUtils.logInfo(AdStringDecoder.decode("") + (throwable != null ? throwable.getLocalizedMessage() : null) + AdStringDecoder.decode("") + id);
        if (loaded) {
            if (session != null) {
                handleShowError(throwable.getMessage());
            }
        } else {
            fail(AdStringDecoder.decode("") +
                    (throwable != null ? throwable.getExceptionCode() + AdStringDecoder.decode("") + throwable.getLocalizedMessage() : AdStringDecoder.decode("")));
            loaded = true;
        }
    }
}
