package unnamed;

import android.app.Activity;

/**
 * A Google ad loaded and shown for Unity Ads' SCAR bridge.
 */
public interface ScarAd {
    void loadAd(AdLoadListener loadListener);

    void show(Activity activity);
}
