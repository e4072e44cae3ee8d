package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PanguTestSupport.await;

import android.content.Intent;

import com.pangu.android.sdk.activity.PanguInterstitialActivity;

import java.util.Arrays;

import ad.tracking.AdCacheImpl;
import app.ad.core.AdTrackerProvider;
import app.ad.sdk.data.model.AdData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a zone's load and show rest on: the zone's type and status, the failure hold-back, expiry, no ad. */
@RunWith(RobolectricTestRunner.class)
public class PanguRulesTest {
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

    // A zone of another type fails the load; a zone that is off fails it with the SSP's code, three times in a
    // row, after which its loads are held back
    @Test
    public void zoneOfAnotherTypeOrOffFailsAndRepeatedFailuresHoldTheZoneBack() throws Exception {
        // inter-30 is a zone of another type than rewarded, so the adapter fails the load with
        // 1000 before any SSP code comes into play.
        PanguAdAdapter rewarded = new PanguAdAdapter("inter-30", sdk.activity);
        rewarded.addVideoListener(listener);
        rewarded.load();
        await(() -> listener.events.size() == 1);
        PanguAdLoader off = new PanguAdLoader("off-30", sdk.activity);
        off.addListener(listener);
        // The counter runs 2, 3, 4 because the first event came from inter-30; each load of the
        // off zone adds one 3001.
        for (int i = 2; i <= 4; i++) {
            off.load();
            final int events = i;
            await(() -> listener.events.size() == events);
        }
        // This fourth load is held back, so it must add no event; the sleep and idle let a late
        // event land before the list is compared.
        off.load();
        Thread.sleep(300);
        await(() -> true);
        assertEquals(Arrays.asList("loadFailed:1000", "loadFailed:3001", "loadFailed:3001", "loadFailed:3001"),
                listener.events);
        // One config fetch per zone: the off zone's later loads and the held-back one ask the SSP
        // nothing more.
        assertEquals(2, sdk.server.hits("/ssp/zone"));
    }

    // An ad loaded with no listener still shows; showing again, with nothing cached, reports NO_AD
    @Test
    public void adLoadedWithoutListenerShowsAndAnEmptyZoneReportsNoAd() throws Exception {
        PanguAdLoader ad = new PanguAdLoader("inter-31", sdk.activity);
        ad.load();
        AdCacheImpl cache = (AdCacheImpl) AdTrackerProvider.getCache();
        // Wait for the image asset as well as the entry, since the show needs the creative and not
        // just the cache slot.
        await(() -> cache.get("inter-31") != null && cache.get("inter-31").imageAsset != null);
        // The listener is added only after the load, so the load itself reports to no one.
        ad.addListener(listener);
        ad.showCachedAd();
        Intent started = shadowOf(sdk.activity).getNextStartedActivity();
        assertEquals(PanguInterstitialActivity.class.getName(), started.getComponent().getClassName());
        // The first show took the cached ad, so this second show finds nothing and reports 1001.
        ad.showCachedAd();
        await(() -> listener.events.size() == 1);
        assertEquals(Arrays.asList("showFailed:1001"), listener.events);
    }
}
