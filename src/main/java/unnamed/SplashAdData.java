package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashAd;

public class SplashAdData {
    private ATSplashAd ad;
    private Activity activity;
    private SplashAdLoader loader;

    public void setAd(ATSplashAd ad) {
        this.ad = ad;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLoader(SplashAdLoader loader) {
        this.loader = loader;
    }

    public void show(ViewGroup container) {
        // Does nothing until both the ad and the activity are set, and again after release.
        if (ad != null && activity != null) {
            ad.show(activity, container);
        }
    }

    /**
     * Drops every reference, so the Activity and the ad can be collected.
     */
    public void release() {
        ad = null;
        activity = null;
        loader = null;
    }
}
