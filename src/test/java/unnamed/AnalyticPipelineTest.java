package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AnalyticCollector;

@RunWith(RobolectricTestRunner.class)
public class AnalyticPipelineTest {
    private final AnalyticCollector collector = new AnalyticCollector();

    @Before
    public void pointAtCollector() throws Exception {
        EventTracker tracker = EventTracker.getInstance();
        assertNotNull("the Application installs the tracker", tracker);
        tracker.getHost().getPrefs().edit().putString(RequestDispatcher.KEY_UPLOAD_URL, collector.start()).commit();
        connect();
    }

    @After
    public void stopCollector() {
        collector.stop();
    }

    /**
     * A device's connectivity broadcast does not reach TrackerManager2: its receiver waits for an
     * action behind a hidden string. The state that broadcast sets is handed over directly.
     */
    static void connect() throws Exception {
        TrackerManager2 manager = TrackerManager2.peekInstance();
        Field connected = TrackerManager2.class.getDeclaredField("connected");
        connected.setAccessible(true);
        connected.setBoolean(manager, true);
        manager.requestCheck();
    }

    @Test
    public void gameEventReachesTheCollector() throws Exception {
        EventTracker.getInstance().newEvent(513, "level_up").put("level", "3").send();

        List<JSONObject> got = collector.awaitEvents(1, 10000);
        assertEquals(1, got.size());
        JSONObject event = got.get(0);
        assertEquals(513, event.getInt("code"));
        assertEquals("level_up", event.getString("name"));
        assertEquals("3", event.getJSONObject("params").getString("level"));
    }
}
