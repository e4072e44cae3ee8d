package app.stat.lifecycle;

import android.app.Activity;

public interface ActivityFilter {
    /**
     * filter the important activity from all of activities.
     *
     * @param activity current activity.
     */
    boolean isListedActivity(Activity activity);

    /**
     * Tells whether the activity is the one the app launches from.
     */
    boolean isLauncherActivity(Activity activity);
}
