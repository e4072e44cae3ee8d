package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storesKeepValuesAcrossInstancesAndTheAdsFileKeepsTypedValues() {
        KeyValueStorage counters = PreferenceStores.getStore(context, "counters");
        counters.setInt("clicks", 3);
        counters.putLong("since", 42L, false);
        // The commit comes before the reads, which go through other instances of the same
        // "counters" file.
        counters.commit();
        // open, get and getStore all reach the same "counters" store.
        assertEquals(3, PreferenceStores.open(context, "counters").getInt("clicks", 0));
        assertEquals(42L, PreferenceStores.get(context, "counters").getLong("since", 0));

        counters.clearAll();
        counters.setString("day", "mon");
        // A fresh instance has to see both the clear and the new string.
        KeyValueStorage reread = PreferenceStores.get(context, "counters");
        assertFalse(reread.contains("clicks"));
        assertEquals("mon", reread.getString("day", ""));

        // the default store is the app's default preferences file
        PreferenceStores.getDefault(context).setBoolean("seen", true);
        assertEquals(true, PreferenceManager.getDefaultSharedPreferences(context).getBoolean("seen", false));

        // The static appContext must be set before putAdsValue or getAdsValue is used.
        SharedPrefsHelper.appContext = context;
        SharedPrefsHelper.putAdsValue("shows", 7, 0);
        SharedPrefsHelper.putAdsValue("name", "banner", 3);
        assertEquals(7, SharedPrefsHelper.getAdsValue("shows", 0, 0));
        assertEquals("banner", SharedPrefsHelper.getAdsValue("name", "", 3));
        // Mode 0 is MODE_PRIVATE. The value has to be found in the "sp_ads" file itself.
        assertEquals(7, context.getSharedPreferences("sp_ads", 0).getInt("shows", 0));
    }
}
