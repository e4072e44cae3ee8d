package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import server.AnalyticCollector;

@RunWith(RobolectricTestRunner.class)
public class AnalyticPipelineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test has its own collector, started in
     * startFresh.
     */
    private final AnalyticCollector collector = new AnalyticCollector();
    private EventTracker tracker;

    @Before
    public void startFresh() throws Exception {
        assertSame("the Application installs the tracker", app, EventTracker.getInstance().getContext());
        // Robolectric builds a new Application per test in one process: drop the singletons an
        // earlier test left and install again, as the Application does
        Field callbacks = EventTracker.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        // The Application's own install registered these callbacks on app. Left in place, every
        // activity event would reach both the old tracker and the new one.
        app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks.get(EventTracker.getInstance()));
        // and the earlier pipeline's thread, whose retries would reach this test's collector
        AnalyticDispatcher earlier = AnalyticDispatcher.peekInstance();
        // peekInstance gives null before any dispatcher exists. Quitting the looper ends its
        // thread, so its queued retries stop.
        if (earlier != null) {
            earlier.getHandler().getLooper().quit();
        }
        // Each of these classes keeps a static field named instance. Nulling all four makes
        // install() below build new objects tied to this test's app.
        for (Class<?> type : new Class<?>[]{EventTracker.class, AnalyticDispatcher.class, EventStore.class, ScreenMonitor.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        tracker = EventTracker.install(app);
        AdTestSupport.clearCollidingPrefs(app);
        // The URL is set before connect(), so the check it requests uploads to this collector.
        setUploadUrl(collector.start());
        connect();
    }

    @After
    public void stopCollector() {
        collector.stop();
    }

    private void setUploadUrl(String url) {
        // commit() writes synchronously, so the URL is in place before the dispatcher thread reads
        // it.
        tracker.getHost().getSharedPreferences().edit().putString(RequestDispatcher.KEY_UPLOAD_URL, url).commit();
    }

    /** The connectivity broadcast's action is hidden: the state it sets is handed over directly. */
    private static void connect() throws Exception {
        AnalyticDispatcher manager = AnalyticDispatcher.peekInstance();
        Field connected = AnalyticDispatcher.class.getDeclaredField("connected");
        connected.setAccessible(true);
        connected.setBoolean(manager, true);
        // The check is requested only after the flag is set, so the dispatcher sees itself as
        // connected.
        manager.requestCheck();
    }

    private static List<String> names(List<JSONObject> events) throws Exception {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events) {
            // Each event becomes "code name", e.g. 513 and "level_up" give "513 level_up". getInt
            // and getString throw if the field is missing.
            names.add(event.getInt("code") + " " + event.getString("name"));
        }
        return names;
    }

    @Test
    public void gameEventReachesTheCollector() throws Exception {
        // the device info's parameter names are hidden ("", which TypedParams drops): one is handed over here
        tracker.getHost().getDeviceInfo().getParams().putString("model", Build.MODEL);
        tracker.createEvent(513, "level_up").put("level", "3").send();

        // This waits up to 10 000 ms and may return fewer events than asked, so the size is
        // checked as well.
        List<JSONObject> got = collector.awaitEvents(1, 10000);
        assertEquals(1, got.size());
        JSONObject event = got.get(0);
        assertEquals(513, event.getInt("code"));
        assertEquals("level_up", event.getString("name"));
        assertEquals("3", event.getJSONObject("params").getString("level"));
        assertEquals(Build.MODEL, event.getJSONObject("params").getString("model"));
    }

    @Test
    public void screenSessionAndTimedEventsReachTheCollector() throws Exception {
        // screens are the activities allowed by manifest meta-data under a hidden key: allowed here directly
        ((ActivityFilter) tracker.getHost().getActivityFilter()).allowClass(Activity.class.getName());
        TimedEvent timer = tracker.startTimer(511, "load");
        tracker.getTimer(511, "load").resumeTimer();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        // the session's own screen check asks a system service by a hidden name and sees the screen
        // off, so the session stays open until the device turns the screen on
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        tracker.recordTimer(timer);

        List<JSONObject> got = collector.awaitEvents(3, 10000);
        // The arrival order is asserted: the screen event, then the session, then the timed event.
        assertEquals(List.of("217 screen", "216 session", "511 load"), names(got));
        assertEquals(Activity.class.getName(), got.get(0).getJSONObject("params").getString("page"));
    }

    @Test
    public void failedUploadIsSentAgainAfterTheBackOff() throws Exception {
        AnalyticCollector gone = new AnalyticCollector();
        // Starting and then stopping the collector leaves a URL with nothing listening, so the
        // first upload fails.
        setUploadUrl(gone.start());
        gone.stop();
        tracker.createEvent(513, "retry").send();

        EventStore store = AnalyticDispatcher.peekInstance().getEventStore();
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s until the stored event shows one failed try.
        while (System.currentTimeMillis() < end
                && (store.sizeOf(ErrorAction.REALTIME) == 0 || store.peek(ErrorAction.REALTIME, 1).get(0).getRetryCount() == 0)) {
            Thread.sleep(20);
        }
        assertEquals(1, store.peek(ErrorAction.REALTIME, 1).get(0).getRetryCount());
        // The live collector is only pointed at after the failure is recorded, so the event that
        // arrives is the retry.
        setUploadUrl(collector.start());

        // the back-off delay runs on the tracker thread's (Robolectric) clock
        List<JSONObject> got = collector.getEvents();
        // At most 50 steps of 6 s, 300 s of clock time in all. Each step gets a 200 ms real wait
        // for the upload.
        for (int i = 0; i < 50 && got.isEmpty(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
            got = collector.awaitEvents(1, 200);
        }
        assertEquals(List.of("513 retry"), names(got));
    }

    @Test
    public void classifierSortsEventsByTypeCode() {
        ErrorCodeClassifier classifier = new ErrorCodeClassifier();
        assertEquals(ErrorAction.PRIORITY, classifier.classify(new EventBuilder(216, "a")));
        assertEquals(ErrorAction.DELAYED, classifier.classify(new EventBuilder(112, "a")));
        // an unlisted code, 512 without its (hidden) level parameter, and no event at all take the default path
        assertEquals(ErrorAction.DEFAULT, classifier.classify(new EventBuilder(700, "a")));
        assertEquals(ErrorAction.DEFAULT, classifier.classify(new EventBuilder(512, "a")));
        assertEquals(ErrorAction.DEFAULT, classifier.classify(null));
    }
}
