package unnamed;

import android.view.ViewGroup;

/***
 * an ad view inside its wrapper view, as the ad frame holds it
 */
public interface AdErrorHandler {

    ViewGroup getAdView();

    ViewGroup getWapView();
}
