/*
 * Sends keep-alive statistics events. The constructor posts aliveTask 200 ms later. On the first
 * launch the task submits an "active" event and a type 300 event. It submits an "alive" event
 * whenever at least the interval has passed since the time stored in prefs. It then schedules an
 * exact RTC wake-up alarm whose broadcast, caught by the registered AlarmReceiver, posts the task
 * again, and it also posts itself again an hour later. Registered AliveListeners can add
 * parameters to each event before it is submitted.
 */
package app.stat.lifecycle;

import app.stat.Registry;
import app.stat.StatContext;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivationTracker;
import unnamed.DefaultReporter;
import unnamed.QueuedTask;

public class KeepAlive {
    public StatContext statContext;
    /**
     * 8 × 3,600,000 = 28,800,000 ms; aliveTask falls back to this value when the field is zero or
     * negative.
     */
    public int intervalMillis = 8 * 60 * 60 * 1000;// 8 hours
    public Handler handler;
    public List<AliveListener> listeners;
    public AlarmReceiver alarmReceiver;

    public KeepAlive(StatContext context) {
        statContext = context;
        listeners = new ArrayList<AliveListener>();
        // A Handler built without a Looper binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one, and aliveTask runs on that thread.
        handler = new Handler();
        handler.postDelayed(aliveTask, 200);
    }

    public final String getInstallSource(Context ctx) {
        String source = "";
        try {
            source += ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        } catch (Exception e) {
        }
        return source;
    }

    /**
     * It returns true, or throws NullPointerException through throw null when the reporter has no
     * options; Registry must already hold an instance.
     */
    public static boolean isEnabled(Context context) {
        if (((DefaultReporter) Registry.getInstance().getStatContext().getReporter()).getOptions() == null) {
            throw null;
        }
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        return true;
    }

    public Runnable aliveTask = new Runnable() {

        @Override
        public void run() {
            // Clearing any other pending posts of this task, whether the hourly one or one from
            // the receiver, keeps a single chain of runs going.
            handler.removeCallbacks(this);
            ActivationTracker tracker = ActivationTracker.getInstance(statContext.getAppContext(), System.currentTimeMillis());
            boolean first;
            // Reading and clearing the flag under the tracker's lock means only one run sees the
            // first launch and sends the active events.
            synchronized (tracker) {
                // whether is first launch or not
                first = tracker.isFirstLaunch;
                tracker.isFirstLaunch = false;
            }

            if (first) {
                QueuedTask event = createKeepAliveEvent("active");
                // add dynamic params by callbacks
                if (KeepAlive.this.listeners != null) {
                    for (AliveListener l : listeners) {
                        if (l != null)
                            l.onActive(event);
                    }
                }

                event.submit();

                Registry registry = Registry.getInstance();
                if (registry == null) {
                    registry = Registry.init(statContext.getAppContext());
                }
                // This is a separate type 300 event, next to the type 301 "active" event above; it
                // gets its own install source but does not pass through the listeners.
                QueuedTask activeEvent = registry.createEvent(300, "pangu_active");
                activeEvent.put("install_source", getInstallSource(KeepAlive.this.statContext.getAppContext()));
                activeEvent.submit();
            }

            long interval = intervalMillis > 0 ? intervalMillis : (8 * 60 * 60 * 1000);
            // With no stored time the default is 0, so on the first run deltaT equals now, which
            // exceeds the interval, and an alive event is sent.
            long lastLogTime = statContext.getPrefs().getLong(" last_alive_time", 0);
            long now = System.currentTimeMillis();
            long deltaT = now - lastLogTime;
            // abs also catches a stored time in the future, for example after the clock moved back
            // by 9 hours.
            if (Math.abs(deltaT) >= interval) {
                // The time is saved with a synchronous commit before the event is built, so a run
                // that follows within the interval skips it.
                statContext.getPrefs().edit().putLong(" last_alive_time", now).commit();
                QueuedTask event = createKeepAliveEvent("alive");

                // add dynamic params by callbacks
                if (KeepAlive.this.listeners != null) {
                    for (AliveListener l : listeners) {
                        if (l != null)
                            l.onAlive(event);
                    }
                }

                event.submit();
            }

            try {
                if (alarmReceiver == null) {
                    alarmReceiver = new AlarmReceiver();

                    IntentFilter filter = new IntentFilter();
                    filter.addAction(getAlarmAction());
                    // From API 34 a receiver of the app's own action must say it is not exported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        statContext.getAppContext().registerReceiver(alarmReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        statContext.getAppContext().registerReceiver(alarmReceiver, filter);
                    }
                }

                Intent intent = new Intent(getAlarmAction());
                intent.setPackage(statContext.getAppContext().getPackageName());

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request code is the hash of the action, so each run gets the same
                    // PendingIntent, and setting the alarm again replaces the previous one.
                    pendingIntent = PendingIntent.getBroadcast(statContext.getAppContext(), getAlarmAction().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getBroadcast(statContext.getAppContext(), getAlarmAction().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                AlarmManager alarmManager = (AlarmManager) statContext.getAppContext().getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Example with an 8-hour interval: if the last alive was 3 hours ago,
                    // triggerAt = lastLogTime + 8 h = now + 5 h; if an alive was just sent, it is
                    // now + 8 h; for a stored time in the future it is min(...) = now, so now + 8
                    // h.
                    long triggerAt = interval + ((Math.abs(deltaT) >= interval) ? now : Math.min(lastLogTime, now));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
                    }

                    // This hourly repost is a fallback next to the alarm and only happens when
                    // AlarmManager is available.
                    handler.postDelayed(aliveTask, 60 * 60 * 1000);
                }

            } catch (Exception e) {
                // An exception here is printed and swallowed; if it comes before the hourly
                // repost, the only later trigger left is an alarm set earlier.
                e.printStackTrace();
            }
        }
    };

    public String getAlarmAction() {
        // The action is the package name plus a fixed suffix, so it differs for each app.
        return statContext.getAppContext().getPackageName() + "_a.a.a.k.d.a";
    }

    public final QueuedTask createKeepAliveEvent(String name) {
        Registry registry = Registry.getInstance();
        // Without a Registry, init builds a new StatContext, and that context gets its own
        // KeepAlive.
        if (registry == null) {
            registry = Registry.init(statContext.getAppContext());
        }
        // Both "active" and "alive" use type 301; createEvent fills in the common parameters and
        // records the event in the local store.
        QueuedTask aliveEvent = registry.createEvent(301, name);
        aliveEvent.put("install_source", getInstallSource(KeepAlive.this.statContext.getAppContext()));
        return aliveEvent;
    }

    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The action is checked before anything runs, and the task is posted to the handler
            // rather than run here, so it runs on the handler's thread.
            if (!TextUtils.isEmpty(action) && getAlarmAction().equals(action)) {
                handler.post(aliveTask);
            }
        }
    }
}
