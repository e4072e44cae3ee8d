package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

/** The MAX loader, run once MaxAdapter has started the SDKs: a display is the impression (badges). */
public class MaxAdLoader extends MaxAdapter {

    @Override
    protected void onSdkInit() {
        Activity activity = getActivity();
        // MAX ad objects are built against an activity, so without one the load fails.
        if (activity == null) {
            fail("no activity");
            return;
        }
        // The style picks the format: banner, then rewarded, otherwise interstitial.
        if (getStyle().isBannerAd()) {
            MaxAdView view = new MaxAdView(placementId, activity);
            // A banner gets a view presenter instead of a showAd request.
            view.setListener(new Listener(new ViewPresenter(new AdViewHolder(view))));
            view.loadAd();
        } else if (getStyle().isRewardsVedioAd()) {
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(placementId, activity);
            rewardedAd.setListener(new Listener(new AbstractAdRequest<MaxRewardedAd>(rewardedAd) {
                @Override
                public void showAd() {
                    ad.showAd();
                }
            }));
            rewardedAd.loadAd();
        } else {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(placementId, activity);
            interstitialAd.setListener(new Listener(new AbstractAdRequest<MaxInterstitialAd>(interstitialAd) {
                @Override
                public void showAd() {
                    ad.showAd();
                }
            }));
            interstitialAd.loadAd();
        }
    }

    private class Listener implements MaxRewardedAdListener {
        /**
         * The request handed out on load, completed with unit id and style only then.
         */
        private final AbstractAdRequest<?> show;

        Listener(AbstractAdRequest<?> show) {
            this.show = show;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Banner and full-screen ads are kept in separate slots.
            if (getStyle().isBannerAd()) {
                setBannerAd(ad);
            } else {
                setAd(ad);
            }
            // The request is handed out only after the ad has been stored.
            onLoaded(show.withPlacementId(placementId).withStyle(style));
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            fail(error.getCode() + " " + error.getMessage());
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // The impression is counted on display, not on load.
            reportImpression();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            handleClose();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            reportClick();
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            handleShowError(error.getMessage());
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // MaxReward details are not passed on; an empty AdExtras is.
            handleReward(new AdExtras());
        }
    }
}
