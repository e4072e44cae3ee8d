package unnamed;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

/** The IronSource demand-only loader: the unit id is the instance id; the first load starts the SDK. */
public class IronSourceAdLoader extends IronSourceBaseAdapter {
    /** The SDK has one listener per ad unit: its callbacks reach the loader of their instance id. */
    private static final Map<String, IronSourceAdLoader> loaders = new HashMap<>();

    @Override
    protected void doLoad() {
    }

    @Override
    protected void buildRequest() {
        Activity activity = getActivity();
        // The SDK loads against an activity, so without one the load fails.
        if (activity == null) {
            fail("no activity");
            return;
        }
        // The flag is set only after initIronSource returns, so a throw leaves init to be tried
        // again on the next load.
        if (!sdkInitialized) {
            initIronSource(activity);
            sdkInitialized = true;
        }
        // Register before loading so the callbacks can find this loader. A later loader with the
        // same instance id replaces it.
        loaders.put(placementId, this);
        if (style.isIronsourceRewardVideo()) {
            // The listener is set on every load. It holds no state and routes by instance id, so a
            // new one behaves the same.
            IronSource.setISDemandOnlyRewardedVideoListener(new RewardedListener());
            IronSource.loadISDemandOnlyRewardedVideo(activity, placementId);
        } else {
            IronSource.setISDemandOnlyInterstitialListener(new InterstitialListener());
            IronSource.loadISDemandOnlyInterstitial(activity, placementId);
        }
    }

    private void loaded(final boolean rewarded) {
        // ad is the instance id, which picks the unit to show.
        onLoaded(new AbstractAdRequest<String>(placementId) {
            @Override
            public void showAd() {
                if (rewarded) {
                    IronSource.showISDemandOnlyRewardedVideo(ad);
                } else {
                    IronSource.showISDemandOnlyInterstitial(ad);
                }
            }
        }.withPlacementId(placementId).withStyle(style));
    }

    private static String describe(IronSourceError error) {
        // Code and message joined by a space, e.g. code 1 and message "x" give "1 x".
        return error.getErrorCode() + " " + error.getErrorMessage();
    }

    /**
     * Every callback finds its loader in the static map by instance id.
     */
    private static class InterstitialListener implements ISDemandOnlyInterstitialListener {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            loaders.get(instanceId).loaded(false);
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            loaders.get(instanceId).fail(describe(error));
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            loaders.get(instanceId).onPlayStart();
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            loaders.get(instanceId).handleClose();
        }

        @Override
        public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
            loaders.get(instanceId).handleShowError(describe(error));
        }

        @Override
        public void onInterstitialAdClicked(String instanceId) {
            loaders.get(instanceId).handleClick();
        }
    }

    private static class RewardedListener implements ISDemandOnlyRewardedVideoListener {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            // true selects showISDemandOnlyRewardedVideo when the ad is shown.
            loaders.get(instanceId).loaded(true);
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            loaders.get(instanceId).fail(describe(error));
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            loaders.get(instanceId).onPlayStart();
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            loaders.get(instanceId).handleClose();
        }

        @Override
        public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
            loaders.get(instanceId).handleShowError(describe(error));
        }

        @Override
        public void onRewardedVideoAdClicked(String instanceId) {
            loaders.get(instanceId).handleClick();
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            // The callback carries no reward details, so an empty AdExtras is passed.
            loaders.get(instanceId).handleReward(new AdExtras());
        }
    }
}
