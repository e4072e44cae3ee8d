package app.stat;

import app.ad.core.AdTrackerProvider;
import app.stat.lifecycle.KeepAlive;
import app.stats.report.QueueManager;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import unnamed.ActivationTracker;
import unnamed.ActivityLifecycleDispatcher;
import unnamed.ParamsFillerList;
import unnamed.StatAppInfo;
import unnamed.BaseParams;
import unnamed.DefaultReporter;
import unnamed.ParamsFiller;
import unnamed.PrefsConfig;
import unnamed.QueuedTask;
import unnamed.Reporter;
import unnamed.StatEvent;

/**
 * Entry point of the statistics module: keeps the shared {@link StatContext} and the
 * store of created events.
 */
public class Registry {
    public StatContext statContext;
    public ActivityLifecycleDispatcher lifecycleCallbacks;
    public static Registry instance;
    public EventStore eventStore;

    /**
     * Every call builds a fresh StatContext and puts it on the single instance, so state kept on the
     * previous one, such as keepAlive or reporter, is not carried over. The singleton and
     * QueueManager are each created once, with double-checked locking on their class.
     */
    public static Registry init(Context context) {
        StatContext sc = new StatContext(context);

        if (instance == null) {
            synchronized (Registry.class) {
                if (instance == null) {
                    instance = new Registry();
                }
            }
        }

        instance.statContext = sc;
        Context appContext = sc.appContext;
        if (QueueManager.instance == null) {
            synchronized (QueueManager.class) {
                if (QueueManager.instance == null) {
                    QueueManager.instance = new QueueManager(appContext);
                }
            }
        }

        // A freshly built StatContext has no keepAlive, so each init creates a KeepAlive, whose
        // first alive check is posted 200 ms later.
        KeepAlive keepAlive = instance.statContext.keepAlive;
        if (keepAlive == null) {
            KeepAlive.isEnabled(instance.statContext.appContext);
            keepAlive = new KeepAlive(instance.statContext);
            instance.statContext.keepAlive = keepAlive;
        }
        // the reporter options must be available
        final Reporter reporter = instance.statContext.getReporter();
        if (((DefaultReporter) reporter).getOptions() == null) {
            throw null;
        }
        // Lifecycle callbacks exist from API 14. Registration happens once per process because
        // lifecycleCallbacks stays on the singleton across init calls. The cast requires the
        // application context to be the Application.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && instance.lifecycleCallbacks == null) {
            instance.lifecycleCallbacks = new ActivityLifecycleDispatcher(instance);
            Application app = (Application) instance.statContext.appContext.getApplicationContext();
            app.registerActivityLifecycleCallbacks(instance.lifecycleCallbacks);
        }
        return instance;
    }

    public static Registry getInstance() {
        return instance;
    }

    public StatContext getStatContext() {
        return statContext;
    }

    /** Hands a submitted event to the upload queue, unless the queue holds it already. */
    public void enqueue(QueuedTask task) {
        if (!task.isRunning()) {
            QueueManager.instance.add(task);
        }
    }

    public EventStore getEventStore() {
        if (eventStore == null) {
            eventStore = new EventStore();
        }
        return eventStore;
    }

    /**
     * Create a new <tt>QueuedTask</tt>, fill in the common parameters and register it in
     * the local store unless an equal event is already registered there.
     *
     * @param type event type.
     * @param name event name.
     */
    public QueuedTask createEvent(int type, String name) {
        // QueuedTask equality decides duplicates. The caller always gets this new, filled object,
        // even when an equal one is already stored and this one is not added.
        QueuedTask event = new QueuedTask(type, name);
        fillCommonParams(event);

        EventStore store = getEventStore();
        if (store.tasks.contains(event))
            return event;
        else {
            store.tasks.add(event);
            return event;
        }
    }

    /**
     * Look up a registered record by its type and name.
     *
     * @param type event type.
     * @param name event name.
     * @return the first matching record, or null.
     */
    public EventRecord findEvent(int type, String name) {
        // Reads the field directly, so a lookup never creates the store. A match needs both type
        // and name. The record's name is the receiver of equals, so stored records need a non-null
        // name.
        EventStore store = eventStore;
        if (store == null || store.records.isEmpty()) {
            return null;
        } else {
            for (EventRecord r : store.records) {
                if (type == r.type && r.name.equals(name))
                    return r;
            }
            return null;
        }
    }

    /**
     * Remove the event from the local store.
     *
     * @param event event to remove.
     */
    public void removeEvent(QueuedTask event) {
        // Without a store, or with an empty one, there is nothing to remove, and no store is
        // created here.
        EventStore store = eventStore;
        if (store == null) {
            return;
        }
        if (!store.tasks.isEmpty()) {
            store.tasks.remove(event);
        }
    }

    public void removeRecord(EventRecord record) {
        EventStore store = eventStore;
        if (store == null) {
            return;
        }
        if (!store.records.isEmpty()) {
            store.records.remove(record);
        }
    }

    public void removeListener(StatListener listener) {
        EventStore store = eventStore;
        if (store == null) {
            return;
        }
        if (!store.listeners.isEmpty()) {
            store.listeners.remove(listener);
        }
    }

    /**
     * Writes the common parameters once for each ParamsFiller in the device-info queue. With no
     * statContext or an empty queue, the event comes back unchanged. locked is set false before
     * the writes and again after them.
     */
    public final StatEvent fillCommonParams(StatEvent event) {
        StatContext sc = statContext;
        if (sc != null) {
            final ParamsFillerList infoProcessor = sc.getDeviceInfo();
            if (infoProcessor == null) {
                throw null;
            }
            for (ParamsFiller filler : infoProcessor.items) {
                BaseParams params = (BaseParams) filler;
                if (params == null) {
                    throw null;
                }
                StatContext owner = params.statContext;
                if (owner.appInfo == null) {
                    owner.appInfo = new StatAppInfo(owner);
                }
                StatAppInfo appInfo = owner.appInfo;
                event.locked = false;
                event.put("app_id", AdTrackerProvider.getInstance().config.appId);
                long lastUpdateTime = appInfo.lastUpdateTime;
                long firstInstallTime = appInfo.firstInstallTime;
                // Stays 1 when the install time is not in the past.
                int installHours = 1;
                event.put("is_upgrade_user", Integer.valueOf(lastUpdateTime > firstInstallTime ? 1 : 0));
                event.put("version_name", appInfo.versionName);
                event.put("version_code", Integer.valueOf(appInfo.versionCode));
                event.put("sdk_version_name", com.pangu.android.SdkInfo.versionName());
                event.put("connectiontype", Integer.valueOf(AdTrackerProvider.getConnectionType(params.statContext.appContext)));
                event.put("ua", System.getProperty("http.agent"));
                event.put("install_days", Integer.valueOf(ActivationTracker.getDaysSinceActivate(appInfo.env.appContext, System.currentTimeMillis())));
                Context context = appInfo.env.appContext;
                long currentTimeMillis = System.currentTimeMillis();
                synchronized (ActivationTracker.class) {
                    long installTime = ActivationTracker.getInstance(context, currentTimeMillis).activateTime;
                    if (currentTimeMillis > installTime) {
                        // hours since install, counting the current one
                        int hours = (int) ((currentTimeMillis - installTime) / 3600000L) + 1;
                        // If the int cast wraps to a negative value, the default of 1 is kept.
                        if (hours >= 1) {
                            installHours = hours;
                        }
                    }
                }
                event.put("install_hours", Integer.valueOf(installHours));
                PrefsConfig config = (PrefsConfig) params.statContext.getConfig();
                int abTest = config.abTest;
                // A value of 0 or less counts as unset and is reloaded from preferences. The local
                // becomes -1 when the key is absent.
                if (abTest <= 0) {
                    config.abTest = config.statContext.prefs.getInt("service_ab_test", abTest);
                    abTest = config.statContext.prefs.getInt("service_ab_test", -1);
                }
                PrefsConfig secondConfig = (PrefsConfig) params.statContext.getConfig();
                int secondAbTest = secondConfig.secondAbTest;
                if (secondAbTest <= 0) {
                    secondConfig.secondAbTest = secondConfig.statContext.prefs.getInt("second_service_ab_test", secondAbTest);
                    secondAbTest = secondConfig.statContext.prefs.getInt("second_service_ab_test", -1);
                }
                // the second test group takes precedence when set
                if (secondAbTest > -1) {
                    // Example: abtest 3 with second group 5 sends 5. A second group of -1 keeps 3.
                    abTest = secondAbTest;
                }
                // -1 means no group is known, and the key is then left out of the event.
                if (abTest != -1) {
                    event.put("abtest", Integer.valueOf(abTest));
                }
                event.locked = false;
            }
        }
        return event;
    }
}
