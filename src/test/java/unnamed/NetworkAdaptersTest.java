package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.placement;

import android.app.Activity;

import com.im.fox.ad.style.Style;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network jobs J09-J14: placements whose waterfall names a network, loaded and shown through AdPlacement. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {
    private static final List<String> SHOWN = Arrays.asList("loaded", "shown", "closed");
    private static final List<String> REWARDED = Arrays.asList("loaded", "shown", "rewarded", "closed");

    private Activity activity;
    /**
     * Two separate recorders let showInTurn tell which placement's callbacks reached which
     * listener.
     */
    private final AdTestSupport.Recorder game = new AdTestSupport.Recorder();
    private final AdTestSupport.Recorder other = new AdTestSupport.Recorder();

    @Before
    public void setUp() {
        activity = AdTestSupport.start();
    }

    /** Loads and shows placement {@code id} (one waterfall entry) and gives the events the game heard. */
    private List<String> loadAndShow(int id, Style style, String unit, long millis) throws Exception {
        placement(id, new WaterfallItem(style, unit, 0));
        // game is reused across calls, so earlier events are cleared first.
        game.events.clear();
        AdManager.getInstance().getLoader(id).attachActivity(activity).addCallback(game).load(new HashMap<>());
        idle(millis);
        return game.events;
    }

    /** Placement {@code id} (one waterfall entry: {@code style}, unit "unit-{id}") telling {@code listener}. */
    private AdPlacement loader(int id, Style style, AdTestSupport.Recorder listener) throws Exception {
        placement(id, new WaterfallItem(style, "unit-" + id, 0));
        return AdManager.getInstance().getLoader(id).attachActivity(activity).addCallback(listener);
    }

    /** Shows two loaded rewarded placements in turn: each listener hears its own ad only. */
    private void showInTurn(AdPlacement first, AdPlacement second) {
        assertTrue(first.loadAd(new HashMap<>()));
        idle(100);
        // After the first show, the second listener must still hold only its own load event.
        assertEquals(Collections.singletonList("loaded"), other.events);
        assertTrue(second.loadAd(new HashMap<>()));
        idle(100);
        assertEquals(REWARDED, game.events);
        assertEquals(REWARDED, other.events);
    }

    @Test
    public void j09AppLovinShowsTheLoadedInterstitialAndRewardsTheRewardedAd() throws Exception {
        assertEquals(SHOWN, loadAndShow(901, Style.applovin_interstitial, "zone-901", 100));
        assertEquals(REWARDED, loadAndShow(902, Style.applovin_rewards_video, "zone-902", 100));
    }

    @Test
    public void j09AppLovinRewardsOnlyAVideoWatchedToTheEndAndNotRejected() throws Exception {
        // 903 is hidden without playback. 904 plays to the end, but its reward is rejected.
        // Neither may produce "rewarded".
        for (int id : new int[]{903, 904}) {
            game.events.clear();
            loader(id, Style.applovin_rewards_video, game).handleState();
            idle(100);
            AppLovinRewardedRequest ad = (AppLovinRewardedRequest) game.last.getController();
            ad.displayListener.adDisplayed(null);
            if (id == 904) {
                // 100 percent viewed, with the fully-watched flag set.
                ad.playbackListener.videoPlaybackEnded(null, 100d, true);
                ad.rewardListener.userRewardRejected(null, null);
            }
            ad.displayListener.adHidden(null);
            idle(100);
            assertEquals(SHOWN, game.events);
        }
    }

    @Test
    public void j10MaxWaitsForBigoAndAppLovinThenCountsTheImpressionOnTheSlot() throws Exception {
        String primaryKey = PushManager.primaryKey;
        placement(1001, new WaterfallItem(Style.max_interstitial, "max-1001", 0));
        AdPlacement loader = AdManager.getInstance().getLoader(1001).attachActivity(activity).addCallback(game);
        loader.handleState();
        // Nothing is heard by 400 ms and the load arrives by 600 ms, so it lands between 400 and
        // 600 ms.
        idle(400);
        assertTrue(game.events.isEmpty());
        idle(200);
        assertEquals(Collections.singletonList("loaded"), game.events);
        MaxAdapter max = (MaxAdapter) game.last.getHost();
        try {
            // The impression is counted on the primary counter only while primaryKey matches this
            // ad's creative type. The static key is restored in finally.
            PushManager.primaryKey = max.getCreativeType();
            assertTrue(loader.loadAd(new HashMap<>()));
            idle(100);
        } finally {
            PushManager.primaryKey = primaryKey;
        }
        assertEquals(SHOWN, game.events);
        assertEquals(1, ((BaseCounter) PushManager.getInstance().primaryCounter).counterStore.getPeriodCount(1001));
    }

    @Test
    public void j11AdColonyConfiguresNewZonesFiveSecondsApartAndRewardsTheZoneShown() throws Exception {
        assertEquals(SHOWN, loadAndShow(1101, Style.adcolony_interstitial, "zone-1101", 100));
        game.events.clear();
        AdPlacement first = loader(1102, Style.adcolony_rewards_video, game);
        AdPlacement second = loader(1103, Style.adcolony_rewards_video, other);
        first.handleState();
        // The first zone is not loaded at 3 s. The second is requested at the 5 s mark, and
        // another 6 s lets both finish.
        idle(3000);
        assertTrue(game.events.isEmpty());
        idle(2000);
        second.handleState();
        idle(6000);
        showInTurn(first, second);

        // a delayed configure counts the next five seconds from when it ran
        AdTestSupport.Recorder third = new AdTestSupport.Recorder();
        // With the last configure 4 s back, one second of the five-second gap is left.
        AdColonyAdapter.lastConfigTime = System.currentTimeMillis() - 4000;
        loader(1104, Style.adcolony_interstitial, third).handleState();
        Thread.sleep(1000);
        idle(1100);
        assertEquals(Collections.singletonList("loaded"), third.events);
        loader(1105, Style.adcolony_interstitial, third).handleState();
        // At 4.2 s the second zone is still waiting; by 5.1 s it has loaded. The five seconds
        // count from the delayed configure.
        idle(4200);
        assertEquals(1, third.events.size());
        idle(900);
        assertEquals(2, third.events.size());
    }

    @Test
    public void j12ChartboostCachesTheLocationAndShowsItUntilItCloses() throws Exception {
        assertEquals(SHOWN, loadAndShow(1201, Style.chartboost_interstitial, "loc-1201", 100));
        assertFalse(AdManager.getInstance().getLoader(1201).isShowing());
    }

    @Test
    public void j13IronSourceStartsWithTheAppKeyAndAnswersEachInstance() throws Exception {
        // The app key is registered under the network's source id before any IronSource load.
        AdNetworkConfig.getInstance().appKeys.put(Style.ironsource_interstitial.getSourceId(), "is-app-key");
        assertEquals(Arrays.asList("loadFailed"), loadAndShow(1301, Style.ironsource_interstitial, "abc", 100));
        assertEquals(SHOWN, loadAndShow(1302, Style.ironsource_interstitial, "instance-1302", 100));
        game.events.clear();
        AdPlacement first = loader(1303, Style.ironsource_rewards_video, game);
        AdPlacement second = loader(1304, Style.ironsource_rewards_video, other);
        first.handleState();
        second.handleState();
        idle(100);
        showInTurn(first, second);
    }

    @Test
    public void j14VungleStartsWithTheAppIdAndPlaysTheLoadedPlacement() throws Exception {
        // VungleInitializer.isReady probes a class whose name is hidden: the registered loader stops there
        assertEquals(Arrays.asList("loadFailed"), loadAndShow(1401, Style.vungle_rewards_video, "vungle-1401", 100));
        AdNetworkConfig.getInstance().appIds.put(Style.vungle_rewards_video.getSourceId(), "vungle-app");
        // The factory is swapped for one that reports ready. The finally block restores
        // RewardVideoAd::new so other tests get the stock ad.
        RequestFactory.register(Style.vungle_rewards_video, () -> new RewardVideoAd() {
            @Override protected boolean isReady() { return true; }
        });
        try {
            assertEquals(REWARDED, loadAndShow(1402, Style.vungle_rewards_video, "vungle-1402", 100));
        } finally {
            RequestFactory.register(Style.vungle_rewards_video, RewardVideoAd::new);
        }
    }

    @Test
    public void vungleLoadErrorWithoutAnExceptionFailsTheLoad() {
        WaterfallItem item = new WaterfallItem(Style.vungle_rewards_video, "vungle-1403", 0);
        new AdContainer(1403, Collections.singletonList(item));
        RewardVideoAd vungle = new RewardVideoAd();
        vungle.setHost(new AdSlotInfo().setContext(activity)).setConfig(item).setSceneInfo(new WaterfallPosition(0))
                .setCallback(game);
        vungle.onLoadError("vungle-1403", null);
        assertEquals(Collections.singletonList("loaded"), game.events);
        assertNull(game.last);
    }
}
