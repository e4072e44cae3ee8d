package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.im.fox.ad.style.Style;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import server.AnalyticCollector;

/** J07 and J28: the placement's ad events, with the game's page parameters (AdPageClick, AdPageShow), go out to the collector. */
@RunWith(RobolectricTestRunner.class)
public class AdPageParamsTest {
    private final AnalyticCollector collector = new AnalyticCollector();

    @After
    public void stopCollector() {
        collector.stop();
    }

    private void startAnalytics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a new Application per test in one process: install the analytics singletons again, as the Application does
        for (Class<?> type : new Class<?>[]{EventTracker.class, AnalyticDispatcher.class, EventStore.class, ScreenMonitor.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        EventTracker tracker = EventTracker.install(app);
        // The upload URL goes into the host's preferences before any event is sent.
        tracker.getHost().getSharedPreferences().edit().putString(RequestDispatcher.KEY_UPLOAD_URL, collector.start()).commit();
        Field connected = AnalyticDispatcher.class.getDeclaredField("connected");
        connected.setAccessible(true);
        // The dispatcher's connected flag is forced true through reflection before any event is
        // queued.
        connected.setBoolean(AnalyticDispatcher.peekInstance(), true);
        // The ad module starts only once the tracker is installed and pointed at the collector.
        AdTestSupport.start();
    }

    private List<JSONObject> collect(int count) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        for (int i = 0; i < 50 && events.size() < count; i++) {
            // Each pass moves the clock 6 seconds; 50 passes cover up to 300 seconds of simulated
            // time.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
            events = collector.awaitEvents(count, 200);
        }
        return events;
    }

    /** J28: a network loader's lifecycle (request, load, show, close) goes out as ad events. */
    @Test
    public void theNetworkLoadersLifecycleReachesTheCollector() throws Exception {
        startAnalytics();
        AdTestSupport.placement(702, new WaterfallItem(Style.applovin_interstitial, "zone-702", 0));
        AdPlacement loader = AdManager.getInstance().getLoader(702);
        loader.handleState();
        AdTestSupport.idle(100);
        loader.loadAd(new java.util.HashMap<>());
        AdTestSupport.idle(100);
        // the events' names and parameter keys are hidden strings: what shows is their ad-event code and their count
        List<JSONObject> events = collect(4);
        // Other events may arrive too, so only a lower bound of four is checked.
        assertTrue("ad events received: " + events.size(), events.size() >= 4);
        for (JSONObject event : events) {
            assertEquals(112, event.getInt("code"));
        }
    }

    @Test
    public void pageParamsReachTheCollectorWithThePlacementEvents() throws Exception {
        startAnalytics();
        AdTestSupport.placement(701, new WaterfallItem(Style.topon_rewards_video, "unit-701", 0));

        AdPlacement loader = AdManager.getInstance().getLoader(701);
        loader.sendEvent(Collections.singletonMap("page", (Object) "shop"));
        loader.sendFailure(Collections.singletonMap("page", (Object) "home"));

        List<String> pages = new ArrayList<>();
        for (int i = 0; i < 50 && pages.size() < 2; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
            // awaitEvents returns everything received so far, so the list is rebuilt on each pass.
            pages.clear();
            for (JSONObject event : collector.awaitEvents(3, 200)) {
                String page = event.getJSONObject("params").optString("page");
                if (!page.isEmpty()) {
                    pages.add(page);
                }
            }
        }
        // The pages must arrive in the order the events were sent: the event first, then the
        // failure.
        assertEquals(List.of("shop", "home"), pages);
    }
}
