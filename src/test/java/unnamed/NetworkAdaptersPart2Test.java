package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static unnamed.AdTestSupport.idle;
import static unnamed.AdTestSupport.placement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.etools.R;
import com.im.fox.ad.style.Style;
import com.unity3d.splash.IUnityAdsListener;
import com.unity3d.splash.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network adapters of J15-J18, each reached through a placement whose waterfall names its style. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersPart2Test {
    private Activity activity;
    private AdTestSupport.Recorder game;

    @Before
    public void setUp() {
        activity = AdTestSupport.start();
    }

    /** Loads placement {@code id} (one entry: {@code style} with unit {@code unit}) and shows it full screen. */
    private List<String> play(int id, Style style, String unit) throws Exception {
        ConfigItem item = placement(id, new WaterfallItem(style, unit, 0));
        item.styleIds.setDescription(style, "network-placement-" + id);
        // A fresh recorder per call keeps only this placement's events. The field stays readable
        // afterwards for game.last.
        game = new AdTestSupport.Recorder();
        AdPlacement loader = AdManager.getInstance().getLoader(id);
        loader.attachActivity(activity).addCallback(game);
        loader.load(new HashMap<>());
        idle(100);
        // After the close, the placement must no longer count as showing.
        assertFalse(loader.isShowing());
        return game.events;
    }

    /** Loads placement {@code id} and shows it into the open-ad container, as ShowOpenAd does. */
    private ViewGroup playInto(int id, Style style) throws Exception {
        // Inflated without a parent; setContentView attaches it so the open-ad container is in a
        // window.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.main_ad_layout, null);
        activity.setContentView(layout);
        ViewGroup open = layout.findViewById(R.id.ad_open_container);
        placement(id, new WaterfallItem(style, "splash-" + id, 0)).styleIds.setDescription(style, "network-placement");
        game = new AdTestSupport.Recorder();
        AdPlacement loader = AdManager.getInstance().getLoader(id);
        loader.attachActivity(activity).addCallback(game);
        // handleState loads first. The container is attached only after the load, then loadAd
        // shows into it.
        loader.handleState();
        idle(100);
        loader.attachView(open, 0);
        loader.loadAd(new HashMap<>());
        idle(100);
        return open;
    }

    @Test
    public void j15UnityAdsShowsAndClosesAndTheSplashInitReportsErrors() throws Exception {
        assertEquals(Arrays.asList("loaded", "shown", "closed"), play(1501, Style.unity_interstitial, "video"));
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), play(1502, Style.unity_rewards_video, "rewardedVideo"));

        List<UnityAds.UnityAdsError> errors = new ArrayList<>();
        IUnityAdsListener listener = (error, message) -> errors.add(error);
        // Call order matches the error list: an empty id gives INVALID_ARGUMENT, a null activity
        // gives INIT_SANITY_CHECK_FAIL, and the valid call adds nothing.
        UnityAdsInitializer.initialize(activity, "", listener, false, false);
        UnityAdsInitializer.initialize(null, "1234567", listener, false, false);
        UnityAdsInitializer.initialize(activity, "1234567", listener, false, false);
        idle(100);
        assertEquals(Arrays.asList(UnityAds.UnityAdsError.INVALID_ARGUMENT, UnityAds.UnityAdsError.INIT_SANITY_CHECK_FAIL), errors);
    }

    @Test
    public void j16MintegralInterstitialVideoRewardedAndSplash() throws Exception {
        assertEquals(Arrays.asList("loaded", "shown", "closed"), play(1601, Style.mtg_interstitial, "mtg-unit"));
        // The last loaded ad is controlled by the style named in the waterfall.
        assertSame(Style.mtg_interstitial, game.last.getController().style);
        assertEquals(Arrays.asList("loaded", "shown", "closed"), play(1602, Style.mtg_interstitial_video, "mtg-unit"));
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), play(1603, Style.mtg_rewards_video, "mtg-unit"));

        ViewGroup open = playInto(1604, Style.mtg_splash);
        assertEquals(Arrays.asList("loaded", "shown", "closed"), game.events);
        // After closing, the splash leaves the open-ad container empty.
        assertEquals(0, open.getChildCount());
    }

    @Test
    public void j17AnyThinkInterstitialAndSplash() throws Exception {
        assertEquals(Arrays.asList("loaded", "shown", "closed"), play(1701, Style.topon_interstitial, "at-unit"));
        playInto(1702, Style.topon_splash);
        assertEquals(Arrays.asList("loaded", "shown", "closed"), game.events);
    }

    @Test
    public void j18PangleNeedsItsAppIdThenLoadsAndShows() throws Exception {
        // Without an app id registered for Pangle's source id, the load fails.
        assertEquals(Collections.singletonList("loadFailed"), play(1801, Style.pangle_rewards_video, "pangle-unit"));
        // the bundled ad config files the app id under a hidden name: the test gives it
        AdNetworkConfig.getInstance().appIds.put(Style.pangle_rewards_video.getSourceId(), "pangle-app");
        assertEquals(Arrays.asList("loaded", "shown", "rewarded", "closed"), play(1802, Style.pangle_rewards_video, "pangle-unit"));
    }

    @Test
    public void unityShowFailureAfterTheLoadIsAShowFailure() throws Exception {
        // Two placements load the same Unity placement; the second show finds it already shown.
        placement(1511, new WaterfallItem(Style.unity_interstitial, "shared", 0));
        placement(1512, new WaterfallItem(Style.unity_interstitial, "shared", 0));
        game = new AdTestSupport.Recorder();
        AdPlacement first = AdManager.getInstance().getLoader(1511).attachActivity(activity).addCallback(game);
        AdPlacement second = AdManager.getInstance().getLoader(1512).attachActivity(activity).addCallback(game);
        first.handleState();
        second.handleState();
        idle(100);
        first.loadAd(new HashMap<>());
        idle(100);
        second.loadAd(new HashMap<>());
        idle(100);
        // Both loads finish first. The second show then finds "shared" already shown, which must
        // come out as showFailed, not loadFailed.
        assertEquals(Arrays.asList("loaded", "loaded", "shown", "closed", "showFailed"), game.events);
    }
}
