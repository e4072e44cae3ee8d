package unnamed;

import android.app.Activity;

import com.unity3d.splash.IUnityAdsListener;
import com.unity3d.splash.UnityAds;
import com.unity3d.splash.services.IUnityServicesListener;
import com.unity3d.splash.services.UnityServices;
import com.unity3d.splash.services.core.log.DeviceLog;

public final class UnityAdsInitializer {

    public static void initialize(final Activity currentActivity, final String gameId, final IUnityAdsListener listener, boolean allowToRequestAdViaShow, boolean loadAdIndividually) {
        DeviceLog.Nk390();
        setInitListener(listener);
        UnityServices.initialize(currentActivity, gameId, new IUnityServicesListener() {
            @Override
            public final void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
                if (error == UnityServices.UnityServicesError.INIT_SANITY_CHECK_FAIL) {
                    listener.onUnityAdsError(UnityAds.UnityAdsError.INIT_SANITY_CHECK_FAIL, message);
                } else if (error == UnityServices.UnityServicesError.INVALID_ARGUMENT) {
                    listener.onUnityAdsError(UnityAds.UnityAdsError.INVALID_ARGUMENT, message);
                }
            }
        }, allowToRequestAdViaShow, loadAdIndividually);
    }

    public static void setInitListener(IUnityAdsListener initializationListener) {
        InitCallbackRegistry.setListener(initializationListener);
    }
}
