// Stand-in for the Unity Ads splash SDK's services listener (com.unity3d.splash.services.IUnityServicesListener).
package com.unity3d.splash.services;

public interface IUnityServicesListener {
    void onUnityServicesError(UnityServices.UnityServicesError error, String message);
}
