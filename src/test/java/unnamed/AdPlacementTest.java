package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.loads;
import static unnamed.AdTestSupport.placement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.etools.R;
import com.im.fox.ad.style.Style;
import com.im.pro.core.SdkCore;
import com.im.widget.ui.BusinessBannerLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad jobs J02-J08, driven through AdManager and AdLoader2 the way AdBridge calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {
    private Activity activity;
    private final AdTestSupport.Recorder game = new AdTestSupport.Recorder();

    @Before
    public void setUp() throws Exception {
        activity = AdTestSupport.start();
    }

    private AdLoader2 loader(int id) {
        AdLoader2 loader = AdManager.getInstance().getLoader(id);
        loader.attachActivity(activity).addCallback(game);
        return loader;
    }

    @Test
    public void j02PreloadFillsTheCacheAndAskingKeepsTheAd() throws Exception {
        placement(201, new AdItem2(Style.topon_rewards_video, "unit-201", 0));
        AdLoader2 loader = loader(201);
        assertFalse(loader.isReady2());
        loader.handleState();
        idle(100);
        assertEquals(Collections.singletonList("loaded"), game.events);
        assertTrue(loader.isReady2());
        assertTrue(loader.isReady2());
    }

    @Test
    public void j03ShowAdShowsTheCachedInterstitialWithoutReward() throws Exception {
        placement(301, new AdItem2(Style.unknown, "inter-301", 0));
        AdLoader2 loader = loader(301);
        loader.handleState();
        idle(100);
        assertTrue(loader.loadAd(new HashMap<>()));
        idle(100);
        assertEquals(Arrays.asList("loaded", "shown", "closed"), game.events);
        assertFalse(loader.isReady2());
    }

    @Test
    public void j04LoadToShowRewardedGivesTheRewardOnTheRewardEvent() throws Exception {
        placement(401, new AdItem2(Style.topon_rewards_video, "unit-401", 0));
        AdLoader2 loader = loader(401);
        loader.load(new HashMap<>());
        idle(100);
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), game.events);
        assertSame(Style.topon_rewards_video, game.last.getStyle());
        assertFalse(loader.isReady2());
    }

    @Test
    public void j05OpenAdShowsIntoTheOpenContainer() throws Exception {
        placement(501, new AdItem2(Style.unknown, "view-open", 0));
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_ad_layout, null);
        activity.setContentView(layout);
        ViewGroup open = layout.findViewById(R.id.ad_open_container);
        AdLoader2 loader = loader(501);
        loader.handleState();
        idle(100);
        loader.attachView(open, 0);
        assertTrue(loader.loadAd(new HashMap<>()));
        idle(100);
        assertEquals("view-open", ((TextView) open.getChildAt(0)).getText().toString());
    }

    @Test
    public void j06BannerShowsInTheBannerLayoutAndReloadsAfterItsExposure() throws Exception {
        ConfigItem item = placement(601, new AdItem2(Style.unknown, "view-banner", 0));
        item.bannerRefreshSeconds = 10;
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_ad_layout, null);
        activity.setContentView(layout);
        ViewGroup container = layout.findViewById(R.id.ad_container);
        AdLoader2 loader = loader(601);
        loader.attachView(container, R.layout.ads_business_banner_layout);
        loader.load(new HashMap<>());
        idle(100);
        BusinessBannerLayout banner = (BusinessBannerLayout) container.getChildAt(0);
        assertEquals("view-banner", ((TextView) banner.getChildAt(0)).getText().toString());
        assertTrue(loader.isShowing());
        Thread.sleep(1100);
        idle(12_000);
        assertEquals(Arrays.asList("view-banner", "view-banner"), loads);
        assertTrue(container.getChildAt(0) != banner);
    }

    @Test
    public void j08PlacementStylesAndTimeoutDecideTheWaterfall() throws Exception {
        ConfigItem item = placement(801, new AdItem2(Style.unknown, "nofill", 0),
                new AdItem2(Style.unknown, "silent", 1), new AdItem2(Style.topon_rewards_video, "unit-801", 2));
        item.loadTimeout = 1000;
        AdLoader2 loader = loader(801);
        loader.handleState();
        idle(500);
        assertEquals(Arrays.asList("nofill", "silent"), loads);
        assertTrue(game.events.isEmpty());
        idle(1000);
        assertEquals(Collections.singletonList("loaded"), game.events);
        assertSame(Style.topon_rewards_video, game.last.getStyle());

        ConfigItem only = placement(802, new AdItem2(Style.unknown, "view-802", 0));
        only.whitelistStyles = Collections.singleton(Style.topon_rewards_video);
        loads.clear();
        loader(802).handleState();
        idle(100);
        assertTrue(loads.isEmpty());
        assertEquals(Arrays.asList("loaded", "loadFailed"), game.events);
    }

    static final class CachedLoader extends AdTestSupport.TestNetworkLoader implements CachedAd {
    }

    @Test
    public void j08FrequencyCapLetsTheCachedLoaderInUntilItsDailyCountIsUsed() {
        BaseAdLoader plain = new AdTestSupport.TestNetworkLoader();
        BaseAdLoader cached = new CachedLoader();
        List<BaseAdLoader> waterfall = Arrays.asList(plain, cached);
        AdFrequencyManager caps = AdFrequencyManager.getInstance();
        assertEquals(Collections.singletonList(plain), caps.applyFrequencyCap(811, waterfall));
        SdkCore.getInstance().onBatch("{\"items\":[{\"code\":811,\"config\":{}}]}", Collections.singletonList(811), false);
        RemoteConfig config = SdkCore.getInstance().getItemByCode(811, RemoteConfig.class);
        config.maxEntries = 100;
        config.batchSize = 1;
        config.intervalMinutes = 0;
        assertEquals(Arrays.asList(cached, plain), caps.applyFrequencyCap(811, waterfall));
        caps.resetFrequency(811);
        assertEquals(Collections.singletonList(plain), caps.applyFrequencyCap(811, waterfall));
    }
}
