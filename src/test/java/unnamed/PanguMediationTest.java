package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PanguTestSupport.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.im.fox.ad.style.Style;
import com.im.pro.core.SdkCore;
import com.pangu.android.R;
import com.pangu.android.sdk.activity.PanguRewardActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.ad.core.AdTrackerProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J26: the own SDK as a network of a placement's waterfall, through AdManager and AdPlacement. */
@RunWith(RobolectricTestRunner.class)
public class PanguMediationTest {
    /**
     * Each test builds its own support object, which resets the SDK's singletons, so no state
     * carries over between tests.
     */
    private PanguTestSupport sdk;

    @After
    public void tearDown() {
        sdk.server.stop();
    }

    @Test
    public void j26RewardedFromTheSdkReachesTheGameThroughThePlacement() throws Exception {
        sdk = new PanguTestSupport();
        Activity activity = AdTestSupport.start();
        // the placement config names the network's app key under a hidden name: the test gives it
        AdNetworkConfig.getInstance().appKeys.put(Style.pangu_rewards_video.getSourceId(), "app-26");
        ConfigItem item = AdTestSupport.placement(2601, new WaterfallItem(Style.pangu_rewards_video, "reward-26", 0));
        item.adUnitId = "pangu-26";
        SdkCore core = SdkCore.getInstance();
        // The batch answer must use the code that lookupCode gives for the adUnitId set above; if
        // the two strings differ, the placement's item gets no config.
        core.onBatch("{\"items\":[{\"code\":" + core.lookupCode("pangu-26") + ",\"config\":{}}]}",
                Collections.emptyList(), false);
        AdTestSupport.Recorder game = new AdTestSupport.Recorder();
        AdManager.getInstance().getLoader(2601).attachActivity(activity).addCallback(game).load(new HashMap<>());

        // The app key is checked only after the player activity has started, because by then the
        // load has gone through the tracker's config.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("app-26", AdTrackerProvider.getInstance().getConfig().getAppId());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PanguRewardActivity player = Robolectric.buildActivity(PanguRewardActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.pangu_video_view);
        // Robolectric plays no video, so the completion is fired by hand; this is what earns the
        // reward.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        player.findViewById(R.id.pangu_iv_close).performClick();
        // The game hears exactly four events, in the order loaded, shown, rewarded, closed.
        await(() -> game.events.size() == 4);
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), game.events);
        assertEquals(Style.pangu_rewards_video, game.last.getStyle());
    }
}
