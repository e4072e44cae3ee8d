package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.applovin.impl.sdk.R;
import com.bridge.share.ShareMgr;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void theLauncherHostsTheUnityPlayerAndTheBridgeAddsTheAdLayoutToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored preferences are cleared before launch so they cannot change how the start goes.
        AdTestSupport.clearCollidingPrefs(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent and is not named here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, UnityPlayer.currentActivity);
        assertSame(activity, ShareMgr.sInstance.activity);
        // The bridge instance prints the same as the activity.
        assertEquals(AdBridge.sInstance.toString(), activity.toString());

        // Showing an open ad of type 3 must add both ad containers to the activity's views.
        AdBridge.sInstance.ShowOpenAd(3, "{}", null);
        assertNotNull(activity.findViewById(R.id.ad_open_container));
        assertNotNull(activity.findViewById(R.id.ad_container));

        controller.pause().stop().destroy();
        // Destroying the activity clears the share manager's reference to it.
        assertEquals(null, ShareMgr.sInstance.activity);
    }
}
