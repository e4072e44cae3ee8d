package unnamed;

import com.unity3d.splash.IUnityAdsListener;

/**
 * Keeps the listener the Unity splash SDK's initialisation reports to.
 */
public final class InitCallbackRegistry {
    private static IUnityAdsListener listener;

    private InitCallbackRegistry() {
    }

    public static void setListener(IUnityAdsListener initializationListener) {
        listener = initializationListener;
    }
}
