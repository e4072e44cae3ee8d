// Stand-in for the Unity Ads splash SDK's entry type (com.unity3d.splash.UnityAds); callers use its error kinds.
package com.unity3d.splash;

public class UnityAds {
    public enum UnityAdsError {
        INIT_SANITY_CHECK_FAIL,
        INVALID_ARGUMENT
    }
}
