// Stand-in for Google Mobile Ads' RewardedAd (only passed as a type by its callers so far).
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
}
