// Stand-in for Google Mobile Ads' RewardItem (the reward a rewarded ad hands over); callers only receive it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
