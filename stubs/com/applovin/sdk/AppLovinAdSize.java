// Stand-in for the AppLovin ad sizes (com.applovin.sdk.AppLovinAdSize).
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
