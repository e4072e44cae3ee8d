package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.stat.Registry;

@TargetApi(14)
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    public PrimaryLifecycleTracker primaryCallbacks;

    public SecondaryLifecycleTracker secondaryCallbacks;

    public ActivityLifecycleDispatcher(Registry registry) {
        SessionClock clock = SessionClock.getInstance();
        primaryCallbacks = new PrimaryLifecycleTracker(registry, clock);
        secondaryCallbacks = new SecondaryLifecycleTracker(registry, clock);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        primaryCallbacks.onActivityCreated(activity, bundle);
        secondaryCallbacks.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        primaryCallbacks.onActivityStarted(activity);
        secondaryCallbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        primaryCallbacks.onActivityResumed(activity);
        secondaryCallbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        primaryCallbacks.onActivityPaused(activity);
        secondaryCallbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        primaryCallbacks.onActivityStopped(activity);
        secondaryCallbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        primaryCallbacks.onActivitySaveInstanceState(activity, state);
        secondaryCallbacks.onActivitySaveInstanceState(activity, state);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        primaryCallbacks.onActivityDestroyed(activity);
        secondaryCallbacks.onActivityDestroyed(activity);
    }
}
