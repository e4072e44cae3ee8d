// Stand-in for Chartboost's delegate (com.chartboost.sdk.ChartboostDelegate): the interstitial callbacks, by location.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {
    }

    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
    }

    public void didDisplayInterstitial(String location) {
    }

    public void didDismissInterstitial(String location) {
    }

    public void didClickInterstitial(String location) {
    }
}
