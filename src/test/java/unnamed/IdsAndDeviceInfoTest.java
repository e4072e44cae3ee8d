package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import defpackage.HeaderFactory;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class IdsAndDeviceInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsAreMadeAndReportedWithTheAppAndDeviceFacts() throws Exception {
        // AppInfo's prefs names and keys are hidden: all are "" here, so the uuid is not kept between calls
        AdTestSupport.clearCollidingPrefs(context);
        // UUID.fromString throws IllegalArgumentException on a malformed id, so each parse acts as
        // an assertion.
        UUID.fromString(AppInfo.getOrCreateId(context));
        JSONObject detail = new JSONObject(AppInfo.getDetail(context));
        UUID.fromString(detail.getString("uuid"));
        assertTrue(detail.has("ad_id"));

        TokenInfo adId = AdIdProvider.getAdvertisingId(context);
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).getId(), adId.value);
        assertFalse(adId.enabled);

        JSONObject header = new JSONObject(HeaderFactory.create(context).toString());
        assertEquals(context.getPackageName(), header.getString("package"));
        UUID.fromString(header.getString("uuid"));
        assertTrue(header.has("model"));

        // 4 KiB blocks: 51200 of them are 200 MB, 12800 are 50 MB
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 51200, 12800, 12800);
        StorageSize size = StorageSize.from(context);
        assertEquals(50, size.getAvailableSize());
        assertEquals(200, size.getTotalSize());
    }

    @Test
    public void installDaysCountCalendarDaysAcrossAClockChange() {
        // the clocks go forward on 31 March 2024 in Berlin: that day has 23 hours
        TimeZone zone = TimeZone.getDefault();
        // The default zone applies to the whole process; the finally block restores it so later
        // tests see the old zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // getInstance returns a shared tracker; its startTime is saved and put back in finally.
        FirstLaunchTracker tracker = FirstLaunchTracker.getInstance(context, System.currentTimeMillis());
        long firstLaunch = tracker.startTime;
        try {
            Calendar day = Calendar.getInstance();
            day.set(2024, Calendar.MARCH, 30, 12, 0, 0);
            tracker.startTime = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 2);
            // Noon on 30 March to noon on 1 April is only 47 hours, and 47/24 floors to 1.
            // Counting 30, 31 and 1 as calendar days gives the 3 expected.
            assertEquals(3, tracker.computeDays(day.getTimeInMillis()));
        } finally {
            tracker.startTime = firstLaunch;
            TimeZone.setDefault(zone);
        }
    }
}
