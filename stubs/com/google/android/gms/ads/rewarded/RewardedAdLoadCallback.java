// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (load result of a RewardedAd).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
}
