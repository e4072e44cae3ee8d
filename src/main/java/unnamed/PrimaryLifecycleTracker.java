package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.stat.Registry;
import app.stat.StatContext;
import app.stat.lifecycle.ActivityFilter;
import app.stat.lifecycle.ManifestActivityFilter;

/** Stat sessions: a "session" event (type 216, like the analytic SDK's) with its duration in milliseconds. */
@TargetApi(14)
public class PrimaryLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    static final int SESSION_EVENT = 216;
    static final String SESSION_NAME = "session";

    public Registry registry;
    public SessionClock clock;

    public PrimaryLifecycleTracker(Registry registry, SessionClock clock) {
        this.registry = registry;
        this.clock = clock;
    }

    /**
     * The filter is built once from the manifest and cached on the stat context for all later
     * calls.
     */
    static ActivityFilter filterOf(Registry registry) {
        StatContext statContext = registry.statContext;
        if (statContext.activityFilter == null) {
            statContext.activityFilter = new ManifestActivityFilter(statContext.appContext);
        }
        return statContext.activityFilter;
    }

    /**
     * Only listed activities start or stop the clock; others leave the session alone.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (filterOf(registry).isListedActivity(activity)) {
            clock.start(System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!filterOf(registry).isListedActivity(activity)) {
            return;
        }
        long duration = clock.stop(System.currentTimeMillis());
        // A negative duration is not reported.
        if (duration >= 0) {
            // For example, starting at 1000 and stopping at 4000 gives a duration of 3000 ms.
            registry.createEvent(SESSION_EVENT, SESSION_NAME).put("duration", duration).submit();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
