package unnamed;

import android.app.Activity;

/**
 * Lets callers ask whether an activity is blocked or is the launcher.
 */
public interface ActivityFilterBase {
    boolean isBlocked(Activity activity);

    boolean isLauncher(Activity activity);
}
