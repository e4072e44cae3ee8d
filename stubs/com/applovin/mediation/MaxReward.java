// Stand-in for an AppLovin MAX reward (com.applovin.mediation.MaxReward); callers only receive it.
package com.applovin.mediation;

public class MaxReward {
}
