package unnamed;

import com.unity3d.splash.IUnityAdsListener;

public final class InitCallbackRegistry {
    /**
     * Static and single: each setListener replaces the previous listener.
     */
    private static IUnityAdsListener listener;

    private InitCallbackRegistry() {
    }

    public static void setListener(IUnityAdsListener initializationListener) {
        listener = initializationListener;
    }
}
