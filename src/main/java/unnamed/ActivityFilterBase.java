package unnamed;

import android.app.Activity;

/**
 * Which activities the analytic lifecycle trackers leave out, and which one is the launcher.
 */
public interface ActivityFilterBase {
    boolean isBlocked(Activity activity);

    boolean isLauncher(Activity activity);
}
