package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Forwards Activity life cycle events to the session and screen trackers
 */
@TargetApi(14)
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private ForegroundTracker sessionCallbacks;
    private ScreenLifecycleTracker screenCallbacks;

    public LifecycleCallbacks(EventTracker tracker) {
        ScreenMonitor screenMonitor = ScreenMonitor.getInstance();
        this.sessionCallbacks = new ForegroundTracker(tracker, screenMonitor);
        this.screenCallbacks = new ScreenLifecycleTracker(tracker, screenMonitor);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        sessionCallbacks.onActivityCreated(activity, bundle);
        screenCallbacks.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        sessionCallbacks.onActivityDestroyed(activity);
        screenCallbacks.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sessionCallbacks.onActivityPaused(activity);
        screenCallbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sessionCallbacks.onActivityResumed(activity);
        screenCallbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        sessionCallbacks.onActivitySaveInstanceState(activity, bundle);
        screenCallbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sessionCallbacks.onActivityStarted(activity);
        screenCallbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sessionCallbacks.onActivityStopped(activity);
        screenCallbacks.onActivityStopped(activity);
    }
}
