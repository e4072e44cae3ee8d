// Stand-in for the Unity Ads splash SDK's listener (com.unity3d.splash.IUnityAdsListener): hears its errors.
package com.unity3d.splash;

public interface IUnityAdsListener {
    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
