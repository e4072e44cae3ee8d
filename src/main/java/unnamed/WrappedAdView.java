package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/** An ad view inside its wrapper view, as the ad frame holds it; also the analytic batch sender's preferences. */
public interface WrappedAdView {
    String SENDER_PREFS = "analytic_sender";

    ViewGroup getAdView();

    ViewGroup getWapView();

    /**
     * Goes through EventTracker's singleton context, so EventTracker must be installed before the
     * first call.
     */
    static SharedPreferences getPreferences() {
        return EventTracker.getInstance().getContext().getSharedPreferences(SENDER_PREFS, Context.MODE_PRIVATE);
    }
}
