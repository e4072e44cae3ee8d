package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

@TargetApi(14)
class ScreenLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    static final int SCREEN_EVENT = 217;
    static final String SCREEN_NAME = "screen";
    static final String KEY_PAGE = "page";

    private final EventTracker tracker;
    private final ScreenMonitor monitor;
    /**
     * Keyed by activity hashCode. An activity that is blocked never gets an entry, so its pause
     * does nothing.
     */
    private final Map<Integer, TimedEvent> screens = new HashMap<>();

    ScreenLifecycleTracker(EventTracker tracker, ScreenMonitor monitor) {
        this.tracker = tracker;
        this.monitor = monitor;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityFilterBase filter = tracker.getHost().getActivityFilter();
        if (filter != null && filter.isBlocked(activity)) {
            return;
        }
        TimedEvent screen = tracker.startTimer(SCREEN_EVENT, SCREEN_NAME);
        // The page is set before the timer starts, so the recorded event always carries it.
        screen.put(KEY_PAGE, activity.getClass().getName());
        screen.resumeTimer();
        // A second resume of the same activity without a pause in between replaces the earlier
        // timer, which is then never recorded.
        screens.put(activity.hashCode(), screen);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        TimedEvent screen = screens.remove(activity.hashCode());
        if (screen != null) {
            // The timer is paused before recording so that the duration is closed.
            screen.pauseTimer();
            tracker.recordTimer(screen);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
