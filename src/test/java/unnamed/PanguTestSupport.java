package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.pangu.android.AdSdk;
import com.pangu.android.PanguConfig;
import com.pangu.android.sdk.PanguAd;
import com.pangu.android.sdk.VideoAdListener;
import com.pangu.android.service.PanguInitProvider;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ad.core.AdTrackerProvider;
import server.PanguAdServer;

/** The own ad SDK against its stand-in server: started, pointed at it and initialised; a recording listener. */
final class PanguTestSupport {
    final PanguAdServer server = new PanguAdServer();
    final String url;
    final Activity activity;

    /**
     * The order matters. Singletons are reset first, then the provider is set up, and the server
     * URL is written to prefs before AdSdk.init, so init and every later request use the test
     * server.
     */
    PanguTestSupport() throws Exception {
        // Robolectric makes a new Application per test: drop the SDK's parts made for an earlier one
        PanguSdkManager.instance = null;
        // Map fields are emptied in place, which also works when a field is final; all other
        // fields are set to null.
        for (String name : new String[]{"sspConfigManager", "postbackTracker", "failureTracker", "installTracker", "stores"}) {
            Field field = AdTrackerProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(null) instanceof Map) {
                ((Map<?, ?>) field.get(null)).clear();
            } else {
                field.set(null, null);
            }
        }
        // Android makes the manifest's providers at process start; Robolectric leaves them to the test
        Robolectric.setupContentProvider(PanguInitProvider.class, "com.android.etools.panguinitprovider");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PanguConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(PanguConfig.KEY_SERVER_URL, url = server.start()).commit();
        AdSdk.init(app, "app-key-1", new UserRequest.UserIdBuilder().build());
        AdTestSupport.clearCollidingPrefs(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper until the condition holds (the SDK works on OkHttp threads too), at most 10 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A listener of a zone's ad object: the events it hears, "loaded:zone" and so on. */
    static final class Recorder implements VideoAdListener {
        /**
         * Callbacks may arrive on OkHttp threads while the test thread reads the list, hence a
         * copy-on-write list.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override public void onAdLoaded(PanguAd ad) { events.add("loaded:" + ad.getZoneID()); }
        /**
         * Failures are recorded by code alone, so tests compare numbers such as 1000, 1001 or
         * 3001.
         */
        @Override public void onAdLoadFailed(String zoneId, AdResultCode error) { events.add("loadFailed:" + error.getCode()); }
        @Override public void onAdShowed(PanguAd ad) { events.add("showed"); }
        @Override public void onAdShowFailed(String zoneId, AdResultCode error) { events.add("showFailed:" + error.getCode()); }
        @Override public void onAdClicked(PanguAd ad) { events.add("clicked"); }
        @Override public void onAdHidden(PanguAd ad) { events.add("hidden"); }
        @Override public void onVideoStart(PanguAd ad) { events.add("videoStart"); }
        @Override public void OnVideoComplete(PanguAd ad) { events.add("videoComplete"); }
    }
}
