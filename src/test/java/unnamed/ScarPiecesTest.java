package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.AdTestSupport.idle;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarInterstitialAdListenerWrapper;
import com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: Google ads through the SCAR pieces, driven by their public calls as Unity Ads' SCAR bridge makes them. */
@RunWith(RobolectricTestRunner.class)
public class ScarPiecesTest {
    private final List<String> events = new ArrayList<>();
    /**
     * All tests share one events list through the handler, the wrapper and RewardedRecorder, so
     * each phase clears it first.
     */
    private final Activity activity = AdTestSupport.activity();
    /**
     * Error messages carry the first argument, "placement", as the asserts below expect.
     */
    private final AdUnitInfo unit = new AdUnitInfo("placement", "gma-unit", "AdMob", "interstitial", 2000);
    private final IAdsErrorHandler errors = error -> events.add("error " + error);
    private final IScarInterstitialAdListenerWrapper unity = new IScarInterstitialAdListenerWrapper() {
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdFailedToLoad(int code, String message) { events.add("load failed " + code); }
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdOpened() { events.add("opened"); }
    };

    @Test
    public void j19SignalThenInterstitialLoadsAndShowsAndRewardedRewards() {
        AdRequestConfig signal = new AdRequestConfig("gma-unit");
        // A successful query stores its query string in the signal and runs the done callback,
        // which is why "signal done" comes first.
        new QueryInfoCallback(signal, () -> events.add("signal done")).onSuccess(new QueryInfo("query-1"));
        assertEquals("query-1", signal.getQueryString());

        InterstitialAdWrapper interstitial = new InterstitialAdWrapper(activity, signal, unit, errors, unity);
        interstitial.loadAd(() -> events.add("load listener"));
        // idle(100) lets the load callbacks posted to the looper run before the show.
        idle(100);
        interstitial.show(activity);
        idle(100);
        // Unity's "loaded" comes before the load listener, and the show gives opened and then
        // closed.
        assertEquals(Arrays.asList("signal done", "loaded", "load listener", "opened", "closed"), events);

        events.clear();
        // The cache holds the loaded rewarded ad until take() hands it out; a second take() gives
        // null.
        RewardedAdCache cache = new RewardedAdCache();
        RewardedAdWrapper rewarded = new RewardedAdWrapper(new RewardedRecorder(), cache);
        rewarded.setLoadListener(() -> events.add("load listener"));
        // RewardedAd.load is called directly with the wrapper's callback, the way the SCAR bridge
        // drives it.
        RewardedAd.load(activity, "gma-unit", new AdRequest.Builder().build(), rewarded.getLoadCallback());
        idle(100);
        cache.take().show(activity, rewarded.getRewardListener());
        idle(100);
        // The impression comes between opened and the reward.
        assertEquals(Arrays.asList("loaded", "load listener", "opened", "impression", "reward", "closed"), events);
        assertNull(cache.take());
    }

    @Test
    public void legacyInterstitialAndTheErrorsOfAMissingSignalOrAd() {
        // A null signal fails before loading, and showing the legacy adapter before its load fails
        // too. Both go only to the error handler, with the placement name, and no listener event
        // fires.
        new InterstitialAdWrapper(activity, null, unit, errors, unity).loadAd(() -> events.add("load listener"));
        InterstitialAdAdapter legacy = new InterstitialAdAdapter(activity, new QueryToken("token"), unit, errors, unity);
        legacy.show(activity);
        idle(100);
        assertEquals(Arrays.asList("error query not found: placement", "error ad not loaded: placement"), events);

        events.clear();
        legacy.loadAd(() -> events.add("load listener"));
        idle(100);
        legacy.show(activity);
        idle(100);
        assertEquals(Arrays.asList("loaded", "load listener", "opened", "closed"), events);

        events.clear();
        // An empty unit id loads nothing; both pieces report code 3, the Google ads no-fill code.
        AdUnitInfo noFill = new AdUnitInfo("placement", "", "AdMob", "interstitial", 2000);
        new InterstitialAdAdapter(activity, new QueryToken("token"), noFill, errors, unity).loadAd(() -> events.add("load listener"));
        new InterstitialAdWrapper(activity, new AdRequestConfig("gma-unit"), noFill, errors, unity).loadAd(() -> events.add("load listener"));
        idle(100);
        assertEquals(Arrays.asList("load failed 3", "load failed 3"), events);
    }

    /**
     * This is an inner class so it can add to the test's events list.
     */
    private final class RewardedRecorder implements IScarRewardedAdListenerWrapper {
        @Override public void onRewardedAdFailedToLoad(int code, String message) { events.add("load failed"); }
        @Override public void onRewardedAdLoaded() { events.add("loaded"); }
        @Override public void onUserEarnedReward() { events.add("reward"); }
        @Override public void onRewardedAdClosed() { events.add("closed"); }
        @Override public void onRewardedAdFailedToShow(int code, String message) { events.add("show failed"); }
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onRewardedAdOpened() { events.add("opened"); }
    }
}
