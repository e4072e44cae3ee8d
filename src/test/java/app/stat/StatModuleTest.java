package app.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.stats.report.QueueManager;
import app.stats.report.ReportSettings;
import server.AnalyticCollector;
import unnamed.ActivationTracker;
import unnamed.QueuedTask;

@RunWith(RobolectricTestRunner.class)
public class StatModuleTest {
    private static final long HOUR = 3600 * 1000L;

    /** An Activity the test adds to the package's manifest activities. */
    public static class ListedActivity extends Activity {
    }

    private final AnalyticCollector collector = new AnalyticCollector();
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("pangu_stat", Context.MODE_PRIVATE);
        // The upload URL must be stored before the module starts, or the first batch goes
        // elsewhere.
        prefs.edit().putString(ReportSettings.KEY_UPLOAD_URL, collector.start()).commit();
    }

    @After
    public void tearDown() {
        collector.stop();
    }

    /** The statics outlive a test's Application: start the module as in a new process, as the Application does. */
    private Registry restart() {
        // All three singletons are cleared together, so init cannot pick up a queue or tracker
        // left by an earlier test.
        Registry.instance = null;
        QueueManager.instance = null;
        ActivationTracker.instance = null;
        return Registry.init(app);
    }

    private List<JSONObject> named(String name, List<JSONObject> events) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject event : events) {
            if (name.equals(event.optString("name"))) {
                found.add(event);
            }
        }
        return found;
    }

    private List<JSONObject> upload(int count) throws InterruptedException {
        // Runs everything due within 11 seconds of looper time, then waits up to 5 real seconds
        // for the collector.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        return collector.awaitEvents(count, 5000);
    }

    @Test
    public void j30_keepAliveSendsActiveOnFirstLaunchAndAliveEveryEightHours() throws Exception {
        // The Application already started the module, so this runs before the restart.
        assertSame(app, Registry.getInstance().getStatContext().getAppContext());
        restart();

        // A first launch sends three events: "active", "pangu_active" and "alive".
        List<JSONObject> events = upload(3);
        JSONObject active = named("active", events).get(0);
        assertEquals(301, active.getInt("type"));
        assertTrue(active.getJSONObject("params").has("install_source"));
        assertEquals(300, named("pangu_active", events).get(0).getInt("type"));
        assertEquals(1, named("alive", events).size());

        // eight hours later (the clock the code reads is the real one): the hourly run sends "alive" again
        prefs.edit().putLong(" last_alive_time", System.currentTimeMillis() - 8 * HOUR).commit();
        // An hour of looper time lets the hourly check run once.
        ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
        // The collector keeps earlier events, so four means exactly one new event: the second
        // "alive".
        events = upload(4);
        assertEquals(2, named("alive", events).size());
        assertEquals(1, named("active", events).size());
    }

    @Test
    public void j31_eventsCarryCommonParamsInstallAgeAndOnlyListedScreens() throws Exception {
        restart();
        // The "abtest" parameter is read from this preference, set here to 3.
        prefs.edit().putInt("service_ab_test", 3).commit();
        // Activated 48 hours ago, so the activation day counts as day 1 (install_days 3) and hours
        // count from 1 (install_hours 49).
        ActivationTracker.instance = new ActivationTracker(false, System.currentTimeMillis() - 48 * HOUR);

        // Only activities in the manifest are reported as screens, so the plain Activity below
        // must produce no "screen" event.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, ListedActivity.class));
        Robolectric.buildActivity(ListedActivity.class).setup().pause().stop();
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        Registry.getInstance().createEvent(302, "level").put("level", 7).submit();

        // Six events: the three launch events, plus "level", one "screen" and one "session".
        List<JSONObject> events = upload(6);
        JSONObject level = named("level", events).get(0).getJSONObject("params");
        assertEquals(7, level.getInt("level"));
        assertEquals(3, level.getInt("install_days"));
        assertEquals(49, level.getInt("install_hours"));
        assertEquals(3, level.getInt("abtest"));
        assertEquals("8.1.0", level.getString("sdk_version_name"));
        assertTrue(level.has("version_code") && level.has("is_upgrade_user") && level.has("connectiontype"));

        List<JSONObject> screens = named("screen", events);
        assertEquals(1, screens.size());
        assertEquals(ListedActivity.class.getName(), screens.get(0).getJSONObject("params").getString("page"));
        assertEquals(1, named("session", events).size());
    }

    @Test
    public void installDaysCountCalendarDaysWhateverTheMillisecondsOrAClockChange() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(2024, 0, 10, 10, 0, 0);
        day.set(java.util.Calendar.MILLISECOND, 999);
        // The second instant is 999 ms short of 24 hours later, yet it falls on the next calendar
        // day, so the count is 2.
        ActivationTracker.instance = new ActivationTracker(false, day.getTimeInMillis());
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        day.set(java.util.Calendar.MILLISECOND, 0);
        assertEquals(2, ActivationTracker.getDaysSinceActivate(app, day.getTimeInMillis()));

        // the clocks go forward on 31 March 2024 in Berlin: that day has 23 hours
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        try {
            day = java.util.Calendar.getInstance();
            day.set(2024, 2, 30, 12, 0, 0);
            ActivationTracker.instance = new ActivationTracker(false, day.getTimeInMillis());
            day.add(java.util.Calendar.DAY_OF_MONTH, 2);
            // From noon 30 March to noon 1 April is only 47 hours here, but it spans three
            // calendar days.
            assertEquals(3, ActivationTracker.getDaysSinceActivate(app, day.getTimeInMillis()));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theKeepAliveAlarmReachesItsOwnReceiver() throws Exception {
        restart();
        // One second lets the start-up schedule its alarm.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        // Android gives an intent naming a component to that manifest receiver only, never to a registered one
        assertNull(alarm.getComponent());

        // Zeroing the timestamp makes the receiver's write visible below.
        prefs.edit().putLong(" last_alive_time", 0).commit();
        app.sendBroadcast(alarm);
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getLong(" last_alive_time", 0) > 0);
    }

    @Test
    public void aFailedUploadStaysQueuedAndIsSentOnRetry() throws Exception {
        restart();
        // A collector that is started and then stopped yields a URL with nothing listening.
        AnalyticCollector gone = new AnalyticCollector();
        String deadUrl = gone.start();
        gone.stop();
        String url = prefs.getString(ReportSettings.KEY_UPLOAD_URL, "");
        prefs.edit().putString(ReportSettings.KEY_UPLOAD_URL, deadUrl).commit();

        QueuedTask task = Registry.getInstance().createEvent(302, "retry");
        task.submit();
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        // The upload fails on another thread; poll for up to about 5 seconds until the retry count
        // moves.
        for (int i = 0; i < 100 && task.record.retryCount == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, task.record.retryCount);

        prefs.edit().putString(ReportSettings.KEY_UPLOAD_URL, url).commit();
        // 31 seconds of looper time lets the retry become due.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(1, named("retry", collector.awaitEvents(1, 5000)).size());
    }
}
