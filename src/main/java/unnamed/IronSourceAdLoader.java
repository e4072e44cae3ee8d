package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

/**
 * The IronSource loader (demand-only) of the IronSource styles, interstitial or rewarded video: the unit id is the
 * IronSource instance id. The first load starts the SDK with the app key.
 */
public class IronSourceAdLoader extends IronSourceBaseAdapter {

    @Override
    protected void doLoad() {
    }

    @Override
    protected void buildRequest() {
        Activity activity = getActivity();
        if (activity == null) {
            fail("no activity");
            return;
        }
        if (!sdkInitialized) {
            initIronSource(activity);
            sdkInitialized = true;
        }
        if (style.isIronsourceRewardVideo()) {
            IronSource.setISDemandOnlyRewardedVideoListener(new RewardedListener());
            IronSource.loadISDemandOnlyRewardedVideo(activity, placementId);
        } else {
            IronSource.setISDemandOnlyInterstitialListener(new InterstitialListener());
            IronSource.loadISDemandOnlyInterstitial(activity, placementId);
        }
    }

    private void loaded(final boolean rewarded) {
        onLoaded(new AbstractAdRequest<String>(placementId) {
            @Override
            public void performLoad() {
                if (rewarded) {
                    IronSource.showISDemandOnlyRewardedVideo(ad);
                } else {
                    IronSource.showISDemandOnlyInterstitial(ad);
                }
            }
        }.withPlacementId(placementId).withStyle(style));
    }

    private static String describe(IronSourceError error) {
        return error.getErrorCode() + " " + error.getErrorMessage();
    }

    private class InterstitialListener implements ISDemandOnlyInterstitialListener {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            loaded(false);
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            fail(describe(error));
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            onPlayStart();
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            onClosed2();
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
            onError2(describe(error));
        }

        @Override
        public void onInterstitialAdClicked(String instanceId) {
            finishShow();
        }
    }

    private class RewardedListener implements ISDemandOnlyRewardedVideoListener {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            loaded(true);
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            fail(describe(error));
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            onPlayStart();
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            onClosed2();
        }

        @Override
        public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
            onError2(describe(error));
        }

        @Override
        public void onRewardedVideoAdClicked(String instanceId) {
            finishShow();
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            handleError(new AdExtras());
        }
    }
}
