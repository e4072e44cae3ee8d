// Stand-in for the Unity Ads show options (com.unity3d.ads.UnityAdsShowOptions); callers pass an empty one.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
