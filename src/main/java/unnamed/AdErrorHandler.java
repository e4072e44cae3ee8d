package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An ad view kept by ADFrameParentView. Also holds the preferences of the analytic batch sender
 * (StatsSender's last batch time).
 */
public interface AdErrorHandler {
    String SENDER_PREFS = "analytic_sender";

    static SharedPreferences getPreferences() {
        return EventTracker.getInstance().getContext().getSharedPreferences(SENDER_PREFS, Context.MODE_PRIVATE);
    }
}
