// Stand-in for Google Mobile Ads' legacy RewardedAdCallback (show events of a RewardedAd).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
