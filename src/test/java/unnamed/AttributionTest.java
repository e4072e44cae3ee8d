package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.adjust.sdk.AdjustAttribution;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // AppConfigManager loads the store once, when it is made: each test makes its own
    @Before
    public void newManager() throws Exception {
        Field instance = AppConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // J33: the Application ran AdjustTracker.initAdjust, which stops at the hidden channel-config key before
    // Adjust.onCreate, so the attribution is handed to Adjust's callback directly. It is stored in the channel store,
    // whose listeners hear of it (the campaign fields are split on hidden separators, so only the network is kept
    // whole), the attribution event goes out (AppsFlyer mirror included), and a new
    // AppConfigManager routes the stored network to activate(), which starts the store.
    @Test
    public void adjustAttributionIsStoredSentAndRouted() throws Exception {
        AdjustReporter store = AdjustReporter.getInstance(app);
        // Stopped first, so isBusy() at the end shows that activate() started it again.
        store.stop();
        final List<String> heard = new ArrayList<>();
        // Registered before the attribution arrives, so heard shows the change was announced.
        store.registerListener(reporter -> heard.add(reporter.getAppId()), false);
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "partner_net";
        // the default preferences' empty (hidden) key holds DailyRevenueTracker's reset time, where AppInfo reads its id
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Cleared so the AppsFlyerLib lines counted below come only from this attribution.
        ShadowLog.clear();

        AdjustTracker.getInstance().onAttributionChanged(attribution);
        assertEquals("partner_net", store.getAppId());
        assertTrue(heard.contains("partner_net"));
        long end = System.currentTimeMillis() + 5000;
        // The event goes out on another thread. Poll up to 5 s for its log line, then require
        // exactly one.
        while (ShadowLog.getLogsForTag("AppsFlyerLib").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, ShadowLog.getLogsForTag("AppsFlyerLib").size());

        AppConfigManager manager = AppConfigManager.getInstance(app);
        // Idling runs what the new manager posted to the main looper, including the routing to
        // activate().
        ShadowLooper.idleMainLooper();
        assertEquals("partner_net", manager.getAppId());
        assertTrue(store.isBusy());
    }

    // AppConfigManager:272 compared the store's id with itself: a busy store whose id differs from the manager's
    // was never marked dirty and so never stopped.
    @Test
    public void switchModeStopsABusyStoreWhoseIdDiffers() {
        AppConfigManager manager = AppConfigManager.getInstance(app);
        ShadowLooper.idleMainLooper();
        // This is the manager's own store, so the stop checked below happens on the object
        // switchMode acts on.
        AdjustReporter store = manager.store;
        store.setAppId("");
        // Started so the store is busy going in. switchMode must then report true and leave it
        // stopped.
        store.start();
        manager.setAppId("partner_net");
        assertTrue(manager.switchMode());
        assertFalse(store.isBusy());
    }
}
