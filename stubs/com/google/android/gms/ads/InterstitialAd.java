// Stand-in for Google Mobile Ads' legacy InterstitialAd (only passed as a type by its callers so far).
package com.google.android.gms.ads;

public class InterstitialAd {
}
