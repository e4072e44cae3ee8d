package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.stat.EventRecord;
import app.stat.Registry;

@TargetApi(14)
public class SecondaryLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    static final int SCREEN_EVENT = 217;
    static final String SCREEN_NAME = "screen";

    public Registry registry;
    public SessionClock clock;

    public SecondaryLifecycleTracker(Registry registry, SessionClock clock) {
        this.registry = registry;
        this.clock = clock;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only listed activities open a screen record; an unlisted one finds no record on pause.
        if (!PrimaryLifecycleTracker.filterOf(registry).isListedActivity(activity)) {
            return;
        }
        String page = activity.getComponentName().getClassName();
        // Records are keyed by class name. A later resume, or another instance of the same class,
        // keeps the first start time.
        if (registry.findEvent(SCREEN_EVENT, page) == null) {
            registry.getEventStore().records.add(new EventRecord(SCREEN_EVENT, page, System.currentTimeMillis()));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String page = activity.getComponentName().getClassName();
        EventRecord record = registry.findEvent(SCREEN_EVENT, page);
        if (record == null) {
            return;
        }
        // The record is removed before the event is sent, so each record is reported once.
        registry.removeRecord(record);
        registry.createEvent(SCREEN_EVENT, SCREEN_NAME).put("page", page)
                .put("duration", System.currentTimeMillis() - record.startTime)
                .put("session_start", clock.getSessionStart()).submit();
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
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
