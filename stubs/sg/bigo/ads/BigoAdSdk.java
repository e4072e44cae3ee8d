// Stand-in for the Bigo Ads SDK entry point (sg.bigo.ads.BigoAdSdk): initialize starts the SDK with its config and
// answers on the main looper.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public class BigoAdSdk {
    private static AdConfig config;

    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, AdConfig adConfig, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            config = adConfig;
            if (listener != null) {
                listener.onInitialized();
            }
        });
    }
}
