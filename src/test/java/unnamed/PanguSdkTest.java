package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PanguTestSupport.await;

import android.content.Intent;
import android.widget.TextView;

import com.pangu.android.R;
import com.pangu.android.sdk.AdType;
import com.pangu.android.sdk.activity.PanguInterstitialActivity;
import com.pangu.android.sdk.activity.PanguRewardActivity;

import java.util.Arrays;
import java.util.List;

import ad.tracking.SspConfigManager;
import app.ad.core.AdTrackerProvider;
import app.net.http.ApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The own ad SDK (J21-J23): init, zone config, interstitial and rewarded load and show, against its stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PanguSdkTest {
    private PanguTestSupport sdk;
    private final PanguTestSupport.Recorder listener = new PanguTestSupport.Recorder();

    @Before
    public void setUp() throws Exception {
        sdk = new PanguTestSupport();
    }

    @After
    public void tearDown() {
        sdk.server.stop();
    }

    /**
     * Takes the activity the SDK started from sdk.activity and checks its class. setup() then
     * creates, starts and resumes it, so its views exist for the assertions.
     */
    private <T extends android.app.Activity> ActivityController<T> startedPlayer(Class<T> type) {
        Intent intent = shadowOf(sdk.activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    // J21: a load asks the SSP for the zone's config, which is kept in memory and on disk
    @Test
    public void j21LoadFetchesTheZoneConfigFromTheSsp() throws Exception {
        new PanguAdLoader("inter-21", sdk.activity).load();
        SspConfigManager ssp = AdTrackerProvider.getSspConfigManager();
        // Wait on both copies, so the disk read below does not race the write.
        await(() -> ssp.getZoneConfig("inter-21") != null && ssp.loadZoneConfigFromDisk("inter-21") != null);
        assertEquals(1, sdk.server.hits("/ssp/zone"));
        assertEquals(AdType.DEFAULT, ssp.getZoneConfig("inter-21").adType);
        assertEquals(20, ssp.getZoneConfig("inter-21").status);
        // With the in-memory configs cleared, this read can only come from disk; a bid floor of
        // 0.5 shows the disk copy holds the whole config.
        ssp.zoneConfigs.clear();
        assertEquals(0.5, ssp.loadZoneConfigFromDisk("inter-21").bidFloor.value, 0);
    }

    // J21: a success answer whose data has no zone list parses to an empty list
    @Test
    public void j21AnswerWithoutZonesParsesToNoZones() {
        // The answer has code 200 but its data holds no zone list. The parser must keep the code
        // and give an empty list, not null.
        ApiResponse<List<BidResponse>> answer = new ApiResponse<>("{\"code\":200,\"data\":\"e30=\"}");
        new ZoneResponseParser(answer).parse();
        assertEquals(200, answer.code);
        assertEquals(0, answer.data.size());
    }

    // J22: the interstitial loads (bid, image creative), shows in its player and closes
    @Test
    public void j22InterstitialLoadsShowsAndCloses() throws Exception {
        PanguAdLoader ad = new PanguAdLoader("inter-22", sdk.activity);
        ad.addListener(listener);
        ad.load();
        await(() -> !listener.events.isEmpty());
        assertEquals(Arrays.asList("loaded:inter-22"), listener.events);
        assertTrue(ad.hasCachedAd());
        ad.showCachedAd();
        PanguInterstitialActivity player = startedPlayer(PanguInterstitialActivity.class).get();
        // "showed" is reported after the player starts, so the looper has to run before the count
        // reaches 2.
        await(() -> listener.events.size() == 2);
        assertEquals("Offer inter-22", ((TextView) player.findViewById(R.id.pangu_bb_tv_app_name)).getText().toString());
        player.findViewById(R.id.pangu_iv_close).performClick();
        await(() -> listener.events.size() == 3);
        assertEquals(Arrays.asList("loaded:inter-22", "showed", "hidden"), listener.events);
        // awaitHits waits up to 5000 ms; exactly one show is tracked, not one per event.
        assertEquals(1, sdk.server.awaitHits("/track/show", 1, 5000));
    }

    // J22: an image-only ad whose image cannot be fetched fails its load
    @Test
    public void j22InterstitialWhoseImageFailsReportsLoadFailed() throws Exception {
        PanguAdLoader ad = new PanguAdLoader("missing-22", sdk.activity);
        ad.addListener(listener);
        ad.load();
        await(() -> !listener.events.isEmpty());
        // Only the prefix is checked, so the test holds whatever failure code the missing image
        // maps to.
        assertTrue(listener.events.toString(), listener.events.get(0).startsWith("loadFailed:"));
    }

    // J23: the rewarded ad loads its video, plays it and reports its completion (the reward)
    @Test
    public void j23RewardedPlaysItsVideoToTheReward() throws Exception {
        PanguAdAdapter ad = new PanguAdAdapter("reward-23", sdk.activity);
        ad.addVideoListener(listener);
        ad.load();
        await(() -> !listener.events.isEmpty());
        ad.showAd();
        PanguRewardActivity player = startedPlayer(PanguRewardActivity.class).get();
        android.widget.VideoView video = player.findViewById(R.id.pangu_video_view);
        // Prepared and completion are fired by hand, in that order, giving videoStart and then
        // videoComplete.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        player.findViewById(R.id.pangu_iv_close).performClick();
        await(() -> listener.events.size() == 5);
        assertEquals(Arrays.asList("loaded:reward-23", "showed", "videoStart", "videoComplete", "hidden"),
                listener.events);
        // The completion is tracked exactly once.
        assertEquals(1, sdk.server.awaitHits("/track/complete", 1, 5000));
    }
}
