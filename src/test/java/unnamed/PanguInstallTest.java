package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.PanguTestSupport.await;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import ad.tracking.InstallTracker;
import ad.tracking.SspConfigManager;
import app.ad.core.AdTrackerProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: install attribution after a click (InstallTracker), and the SSP request's retries (RetryHandler). */
@RunWith(RobolectricTestRunner.class)
public class PanguInstallTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MINUTE = 60_000L;
    private PanguTestSupport sdk;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        sdk = new PanguTestSupport();
    }

    @After
    public void tearDown() {
        // The server is stopped after each test so the next setUp can start its own.
        sdk.server.stop();
    }

    private void install(String pkg, long firstInstallTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.firstInstallTime = firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    // J25: an install within five days of the ad's click is reported once; a later one is not
    @Test
    public void j25InstallWithinFiveDaysOfTheClickCounts() throws Exception {
        InstallTracker tracker = (InstallTracker) AdTrackerProvider.getInstallTrackable();
        // The click is seven days back. "soon" installs one minute after it; "late" installs six
        // days after it, beyond the five-day window.
        long click = System.currentTimeMillis() - 7 * 24 * 60 * MINUTE;
        tracker.putRecord("com.example.soon", "a_c_at", click);
        tracker.putRecord("com.example.late", "a_c_at", click);
        install("com.example.soon", click + MINUTE);
        install("com.example.late", click + 6 * 24 * 60 * MINUTE);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.late")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.soon")));
        await(() -> tracker.getRecord("com.example.soon", "a_i_at", 0L) > 0);
        // The install time stays at the 0 default for the late install.
        assertEquals(0L, (long) tracker.getRecord("com.example.late", "a_i_at", 0L));
    }

    // The offline scan finds installs made while no receiver listened: it reads back the packages of the records
    @Test
    public void offlineScanCountsInstallsMadeWhileNotListening() throws Exception {
        InstallTracker tracker = (InstallTracker) AdTrackerProvider.getInstallTrackable();
        // Click ten minutes ago, install one minute later. No broadcast is sent, so only the scan
        // can find it.
        long click = System.currentTimeMillis() - 10 * MINUTE;
        tracker.putRecord("com.example.offline", "a_c_at", click);
        install("com.example.offline", click + MINUTE);
        tracker.startOfflineScan();
        await(() -> tracker.getRecord("com.example.offline", "a_i_at", 0L) > 0);
    }

    // J25: a failed SSP request fails the load, then is tried again twice by the RetryHandler, and no more
    @Test
    public void j25FailedSspRequestIsRetriedTwice() throws Exception {
        PanguTestSupport.Recorder listener = new PanguTestSupport.Recorder();
        PanguAdLoader ad = new PanguAdLoader("down-25", sdk.activity);
        ad.addListener(listener);
        ad.load();
        SspConfigManager ssp = AdTrackerProvider.getSspConfigManager();
        // Each round waits for request n and its queued retry message (what 0), then advances the
        // main looper by the retry delay. Three rounds are the first try plus two retries.
        for (int request = 1; request <= 3; request++) {
            assertEquals(request, sdk.server.awaitHits("/ssp/zone", request, 5000));
            await(() -> ssp.handler.hasMessages(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SspConfigManager.RETRY_DELAY_MILLIS));
        }
        // 300 ms of real time gives any fourth request a chance to arrive before the count is
        // checked.
        Thread.sleep(300);
        assertEquals(3, sdk.server.hits("/ssp/zone"));
        // The listener hears one load failure (1101), however many retries follow.
        assertEquals(Arrays.asList("loadFailed:1101"), listener.events);
    }
}
