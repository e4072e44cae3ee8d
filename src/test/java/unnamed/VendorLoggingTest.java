package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VendorLoggingTest {
    // J34: the Application initialised Firebase through RemoteConfigManager; asking for the remote config fetches
    // and activates it; an ad network's revenue and event calls reach the Facebook app events logger.
    @Test
    public void firebaseIsReadyAndFacebookEventsAreLogged() {
        // getInstance returns a wider type, so a cast reaches the fields checked below.
        RemoteConfigManager manager = (RemoteConfigManager) RemoteConfigManager.getInstance();
        assertNotNull(manager.getFirebaseAnalytics());
        assertNotNull(manager.getRemoteConfig());
        assertTrue(manager.isSuccess);

        Activity activity = AdTestSupport.activity();
        // The log is cleared so only the two calls below are counted, one line each.
        ShadowLog.clear();
        FacebookLogger.logRevenue(activity, "max_interstitial");
        FacebookLogger.logEvent(activity, "max_rewarded");
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("AppEventsLogger");
        assertEquals(2, logged.size());
    }
}
