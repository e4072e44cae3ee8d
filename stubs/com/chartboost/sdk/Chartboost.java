// Stand-in for the Chartboost SDK entry point (com.chartboost.sdk.Chartboost). Callers register no delegate,
// so a shown interstitial has nobody to report to.
package com.chartboost.sdk;

public class Chartboost {
    public static void showInterstitial(String location) {
    }
}
