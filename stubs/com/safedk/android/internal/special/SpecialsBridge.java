// Stand-in for SafeDK's SpecialsBridge (com.safedk.android.internal.special.SpecialsBridge): SafeDK routes ad shows
// through it to watch them; here it just shows the ad.
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

public class SpecialsBridge {
    public static void interstitialAdShow(InterstitialAd interstitialAd) {
        interstitialAd.show();
    }

    public static void interstitialAdShow(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd, Activity activity) {
        interstitialAd.show(activity);
    }
}
