package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    // J33: the referrer source (started by the Application) stores an attribution; the channel store tells its
    // listeners, and AppConfigManager routes the stored network to activate(), which starts the store.
    // The referrer's keys are hidden strings, so its parsed fields are handed to trackAttribution directly.
    @Test
    public void attributionIsStoredAndRoutedByAppConfigManager() {
        AdjustReporter store = AdjustReporter.getInstance(app);
        store.stop();
        final List<String> heard = new ArrayList<>();
        store.registerListener(reporter -> heard.add(reporter.getAppId() + "/" + reporter.getAppToken()), false);

        InstallReferrerTracker.getInstance().trackAttribution(false, false, false, false, false, false, true, false,
                "spring", "partner_net", "", "", "banner_a", "", "group_1", "", "", "");
        assertEquals("6", store.getMode());
        assertEquals("group_1", store.getEnvironment());
        assertEquals("[partner_net/spring]", heard.toString());

        AppConfigManager manager = AppConfigManager.getInstance(app);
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
        AdjustReporter store = manager.store;
        store.setAppId("");
        store.start();
        manager.setAppId("partner_net");
        assertTrue(manager.switchMode());
        assertFalse(store.isBusy());
    }
}
