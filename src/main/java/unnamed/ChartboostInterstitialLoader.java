package unnamed;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import java.util.HashMap;
import java.util.Map;

/** The Chartboost interstitial loader: Chartboost's one delegate reports each location to the loader that cached it. */
public class ChartboostInterstitialLoader extends ChartboostBaseLoader {
    /**
     * One loader per location: a later buildRequest for the same location replaces the earlier
     * loader.
     */
    private static final Map<String, ChartboostInterstitialLoader> loaders = new HashMap<>();

    private static final ChartboostDelegate delegate = new ChartboostDelegate() {
        @Override
        public void didCacheInterstitial(String location) {
            loaders.get(location).loaded();
        }

        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            loaders.get(location).fail(error.name());
        }

        @Override
        public void didDisplayInterstitial(String location) {
            loaders.get(location).onPlayStart();
        }

        // a dismissal is a close or a click that takes the ad off the screen
        @Override
        public void didDismissInterstitial(String location) {
            loaders.get(location).handleClose();
        }

        @Override
        public void didClickInterstitial(String location) {
            loaders.get(location).handleClick();
        }
    };

    @Override
    protected void buildRequest() {
        // Registers this loader before caching starts, so the delegate's callbacks can find it.
        loaders.put(placementId, this);
        // The one shared delegate is set again on every request, so it stays in place.
        Chartboost.setDelegate(delegate);
        Chartboost.cacheInterstitial(placementId);
    }

    /**
     * Wraps a new interstitial for this location and links this loader, so a show can call
     * refresh().
     */
    private void loaded() {
        ChartboostLoadedAd loadedAd = new ChartboostLoadedAd(new ChartboostInterstitial(placementId));
        loadedAd.setLoader(this);
        loadedAd.withPlacementId(placementId);
        loadedAd.withStyle(style);
        onLoaded(loadedAd);
    }
}
