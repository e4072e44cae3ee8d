package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PanguTestSupport.await;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pangu.android.R;

import java.util.Arrays;

import app.ad.core.AdDispatcher;
import app.ad.sdk.data.model.AdData;
import app.ad.view.BannerAdView;
import app.ad.view.EcAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the player's views (the companion banner from the player's layout, the end card) show the ad and report clicks. */
@RunWith(RobolectricTestRunner.class)
public class PanguViewsTest {
    private PanguTestSupport sdk;

    @After
    public void tearDown() {
        sdk.server.stop();
    }

    @Test
    public void j24BannerAndEndCardShowTheAdAndReportItsClicks() throws Exception {
        sdk = new PanguTestSupport();
        PanguAdLoader loader = new PanguAdLoader("inter-24", sdk.activity);
        PanguTestSupport.Recorder listener = new PanguTestSupport.Recorder();
        loader.addListener(listener);
        // The ad is built by hand and set as AdDispatcher.currentAd. The views' clicks then count
        // against zone inter-24, whose loader's listener hears them.
        AdData shown = new AdData();
        shown.zoneId = "inter-24";
        shown.item = new AdData.AdItem();
        shown.item.id = "ad-24";
        shown.item.appName = "App 24";
        shown.item.callToAction = "Get";
        shown.item.rating = 4;
        // The click URL points at the test server, so awaitHits can count each click.
        shown.item.clickUrls = new String[]{sdk.url + "/track/click"};
        AdDispatcher.currentAd = shown;

        // The banner is taken from the inflated player layout, so it is built the way the player
        // builds it.
        ViewGroup player = (ViewGroup) LayoutInflater.from(sdk.activity).inflate(R.layout.pangu_activity_player, null);
        BannerAdView banner = player.findViewById(R.id.pangu_banner_view);
        banner.bind(shown.item);
        assertEquals("App 24", banner.nameText.getText().toString());
        banner.performClick();

        EcAdView card = new EcAdView(sdk.activity, null);
        sdk.activity.setContentView(card);
        card.bind(shown.item);
        // The card fills its button later, so the test waits for the call-to-action text before
        // clicking.
        await(() -> card.ctaButton != null && "Get".contentEquals(card.ctaButton.getText()));
        assertEquals("App 24", card.appNameText.getText().toString());
        card.ctaButton.performClick();

        // Two clicks, one from the banner and one from the card, give two events and two tracker
        // hits.
        await(() -> listener.events.size() == 2);
        assertEquals(Arrays.asList("clicked", "clicked"), listener.events);
        assertEquals(2, sdk.server.awaitHits("/track/click", 2, 5000));
    }
}
