package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.placement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.etools.R;
import com.applovin.mediation.ads.MaxAdView;
import com.im.fox.ad.style.Style;
import com.im.pro.core.SdkCore;
import com.im.widget.ui.BusinessBannerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad jobs J02-J08, driven through AdManager and AdPlacement the way AdBridge calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {
    private Activity activity;
    private final AdTestSupport.Recorder game = new AdTestSupport.Recorder();

    @Before
    public void setUp() {
        activity = AdTestSupport.start();
    }

    private AdPlacement loader(int id) {
        AdPlacement loader = AdManager.getInstance().getLoader(id);
        // Every loader reports to the one recorder, so its events pile up across the placements in
        // a test.
        loader.attachActivity(activity).addCallback(game);
        return loader;
    }

    @Test
    public void j02PreloadFillsTheCacheAndAskingKeepsTheAd() throws Exception {
        placement(201, new WaterfallItem(Style.topon_rewards_video, "unit-201", 0));
        AdPlacement loader = loader(201);
        assertFalse(loader.hasCachedAd());
        // handleState preloads the ad; nothing is cached until it runs.
        loader.handleState();
        idle(100);
        assertEquals(Collections.singletonList("loaded"), game.events);
        assertTrue(loader.hasCachedAd());
        // Asking twice shows that checking the cache does not use up the ad.
        assertTrue(loader.hasCachedAd());
    }

    @Test
    public void j03ShowAdShowsTheCachedInterstitialWithoutReward() throws Exception {
        placement(301, new WaterfallItem(Style.applovin_interstitial, "zone-301", 0));
        AdPlacement loader = loader(301);
        loader.handleState();
        idle(100);
        // loadAd shows the cached ad, which leaves the cache empty afterwards.
        assertTrue(loader.loadAd(new HashMap<>()));
        idle(100);
        assertEquals(Arrays.asList("loaded", "shown", "closed"), game.events);
        assertFalse(loader.hasCachedAd());
    }

    @Test
    public void j04LoadToShowRewardedGivesTheRewardOnTheRewardEvent() throws Exception {
        placement(401, new WaterfallItem(Style.topon_rewards_video, "unit-401", 0));
        AdPlacement loader = loader(401);
        // load both fetches and shows, so the whole lifecycle arrives from a single idle.
        loader.load(new HashMap<>());
        idle(100);
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), game.events);
        assertSame(Style.topon_rewards_video, game.last.getStyle());
        assertFalse(loader.hasCachedAd());
    }

    @Test
    public void j05ShowOpenAdShowsTheSplashInTheBridgesOpenContainer() throws Exception {
        placement(501, new WaterfallItem(Style.topon_splash, "splash-501", 0));
        // AdBridge.sInstance is used only after this activity is set up.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        List<String> heard = new ArrayList<>();
        AdListener3 listener = new AdListener3() {
            @Override public void OnAdLoaded(int placeType) { heard.add("loaded"); }
            @Override public void OnAdFailed(int placeType, String error) { heard.add("failed"); }
            @Override public void OnAdShow(int placeType) { heard.add("shown"); }
            @Override public void OnAdClick(int placeType) { heard.add("clicked"); }
            @Override public void OnAdReward(int placeType) { heard.add("rewarded"); }
            @Override public void OnAdClose(int placeType) { heard.add("closed"); }
        };
        AdBridge.sInstance.AddAdListener(501, listener);
        AdBridge.sInstance.LoadAd(501);
        idle(100);
        assertTrue(AdBridge.sInstance.ShowOpenAd(501, "{}", listener));
        idle(100);
        // AnyThink shows a splash only into the container the placement was given
        assertEquals(Arrays.asList("loaded", "shown", "closed"), heard);
    }

    @Test
    public void j06BannerShowsInTheBannerLayoutAndReloadsAfterItsExposure() throws Exception {
        ConfigItem item = placement(601, new WaterfallItem(Style.max_banner, "max-601", 0));
        // The banner refreshes after 10 seconds, and the 12-second idle below runs past that.
        item.bannerRefreshSeconds = 10;
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_ad_layout, null);
        activity.setContentView(layout);
        ViewGroup container = layout.findViewById(R.id.ad_container);
        AdPlacement loader = loader(601);
        loader.attachView(container, R.layout.ads_business_banner_layout);
        loader.load(new HashMap<>());
        idle(700);
        BusinessBannerLayout banner = (BusinessBannerLayout) container.getChildAt(0);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertTrue(loader.isShowing());
        // Real time passes here as well as looper time before the refresh is checked.
        Thread.sleep(1100);
        idle(12_000);
        // A new banner layout has taken the old one's place in the container.
        assertTrue(container.getChildAt(0) != banner);
    }

    @Test
    public void j08PlacementStylesDecideTheWaterfall() throws Exception {
        // an entry naming no unit fails at once and the next one is asked
        placement(801, new WaterfallItem(Style.applovin_interstitial, "", 0), new WaterfallItem(Style.topon_rewards_video, "unit-801", 1));
        loader(801).handleState();
        idle(100);
        assertEquals(Collections.singletonList("loaded"), game.events);
        assertSame(Style.topon_rewards_video, game.last.getStyle());

        ConfigItem only = placement(802, new WaterfallItem(Style.applovin_interstitial, "zone-802", 0));
        // The whitelist leaves out the only entry's style, so 802 fails; "loaded" is the earlier
        // one from 801.
        only.whitelistStyles = Collections.singleton(Style.topon_rewards_video);
        loader(802).handleState();
        idle(100);
        assertEquals(Arrays.asList("loaded", "loadFailed"), game.events);
    }

    @Test
    public void j02AWaterfallThatNeedsTheAdServerFailsTheLoadWhenNoServerIsSet() throws Exception {
        // A placement with no waterfall entries at priority 0 needs the ad server, and none is
        // set.
        placement(203).priority = 0;
        loader(203).handleState();
        idle(100);
        assertEquals(Collections.singletonList("loadFailed"), game.events);
    }

    @Test
    public void j02ListenersThatLeaveOnTheLoadEventDoNotSilenceTheOthers() {
        AdEventCallback leaving = new AdTestSupport.Recorder() {
            // These listeners remove themselves during dispatch; the recorder must still hear
            // every event.
            @Override public void onAdLoaded(AdSession session) { AdListenerRegistry.getInstance().removeListener(204, this); }
            @Override public void onAdLoadFailed(AdError2 error) { AdListenerRegistry.getInstance().removeListener(204, this); }
        };
        AdListenerRegistry.getInstance().addListener(204, leaving);
        AdListenerRegistry.getInstance().addListener(204, game);
        AdListenerRegistry.getInstance().notifyAdLoaded(204, null);
        // Added again, so that it removes itself again during the failure notice as well.
        AdListenerRegistry.getInstance().addListener(204, leaving);
        AdListenerRegistry.getInstance().notifyAdLoadFailed(204, AdError2.create("no fill"));
        assertEquals(Arrays.asList("loaded", "loadFailed"), game.events);
    }

    @Test
    public void j06AnUnloadedSessionIsNotAvailableAndABannerOfNoPlacementIsNotReloaded() {
        BaseAdLoader network = new InterstitialAdLoader().setHost(new AdSlotInfo().setPlaceType(605));
        assertFalse(new AdSession(network).isAvailable());
        BusinessBannerLayout banner = new BusinessBannerLayout(activity);
        banner.currentSession = new AdSession(network);
        // Passes as long as no exception is thrown: the session's loader is hosted by no
        // placement.
        new BannerExposureTracker(banner).reportExposure();
    }

    /**
     * A marker type only; the frequency cap treats loaders that implement CachedAd differently.
     */
    static final class CachedLoader extends InterstitialAdLoader implements CachedAd {
    }

    @Test
    public void j08FrequencyCapLetsTheCachedLoaderInUntilItsDailyCountIsUsed() {
        BaseAdLoader plain = new InterstitialAdLoader();
        BaseAdLoader cached = new CachedLoader();
        List<BaseAdLoader> waterfall = Arrays.asList(plain, cached);
        AdFrequencyManager caps = AdFrequencyManager.getInstance();
        // With no remote config for 811, the cached loader is dropped and the plain one kept.
        assertEquals(Collections.singletonList(plain), caps.applyFrequencyCap(811, waterfall));
        // Installs an empty config for code 811; the values it is checked against are set directly
        // below.
        SdkCore.getInstance().onBatch("{\"items\":[{\"code\":811,\"config\":{}}]}", Collections.singletonList(811), false);
        RemoteConfig config = SdkCore.getInstance().getItemByCode(811, RemoteConfig.class);
        config.maxEntries = 100;
        config.batchSize = 1;
        config.intervalMinutes = 0;
        // With the config allowing it, the cached loader moves to the front of the waterfall.
        assertEquals(Arrays.asList(cached, plain), caps.applyFrequencyCap(811, waterfall));
        // One recorded show uses up the count allowed, so the cached loader is dropped again.
        caps.recordShown(811);
        assertEquals(Collections.singletonList(plain), caps.applyFrequencyCap(811, waterfall));
    }
}
