package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionHelperTest {
    private final String urlKey = ActionHelper.urlKey;

    @After
    public void restoreKey() {
        // urlKey is static and shared by every test in the JVM, so it is restored after each test.
        ActionHelper.urlKey = urlKey;
    }

    @Test
    public void jumpsOpenTheLinkOrTheConfiguredPage() {
        Application app = RuntimeEnvironment.getApplication();
        ActionHelper.openTarget(app, "https://example.com/game");
        Intent target = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/game"), target.getData());
        // Started from the Application context, so the intent must carry NEW_TASK.
        assertTrue((target.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the config's key is a hidden name: handed here with the config the game applies
        ActionHelper.urlKey = "page";
        ActionHelper.applyConfig(app, "{\"page\":\"https://example.com/page\"}");
        // An empty target falls back to the page taken from the applied config.
        ActionHelper.openPage(app, "");
        assertEquals(Uri.parse("https://example.com/page"), shadowOf(app).getNextStartedActivity().getData());
    }
}
