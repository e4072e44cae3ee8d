package unnamed;

import android.app.Activity;

/**
 * An ad that is loaded first and then shown on an Activity.
 */
public interface ScarAd {
    void loadAd(AdLoadListener loadListener);

    void show(Activity activity);
}
