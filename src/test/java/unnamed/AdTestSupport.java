package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Placements built in the test (the placement config is read under hidden names), and a recording game listener. */
public final class AdTestSupport {
    // hidden keys are all "": ServerTimeSync's start time (a long) sits where AppInfo reads its id as text
    static void clearCollidingPrefs(Context context) {
        // Clears the default preferences so the colliding values from an earlier test are gone.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        try {
            // AppInfo caches its preferences statically; clearing the cache makes it read the
            // cleared file again.
            Field cached = AppInfo.class.getDeclaredField("cachedPrefs");
            cached.setAccessible(true);
            cached.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain activity, started past that clash. */
    public static Activity activity() {
        clearCollidingPrefs(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static Activity start() {
        // The ad manager is initialised before the activity is built.
        AdManager.getInstance().init(RuntimeEnvironment.getApplication());
        return activity();
    }

    /** A placement {@code id} whose waterfall (slot {@code id}) holds {@code items}, served from the waterfall cache. */
    static ConfigItem placement(int id, WaterfallItem... items) throws Exception {
        // Built from empty JSON, so the fields the tests rely on are set directly.
        ConfigItem item = new ConfigItem(new JSONObject());
        item.id = id;
        // Tests that need a different priority set it on the returned item.
        item.priority = 60;
        ConfigCache.getInstance().getItems().put(id, item);
        // The waterfall goes into the container cache under the same id as the placement.
        AdContainerCache.getInstance().save(new AdContainer(id, Arrays.asList(items)));
        return item;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The game's listener: the events it hears, by name. */
    static class Recorder implements AdEventCallback {
        final List<String> events = new ArrayList<>();
        /**
         * Stays null after a load failure, since that callback has no session.
         */
        AdSession last;

        private void add(String event, AdSession session) {
            events.add(event);
            last = session;
        }

        @Override public void onAdLoaded(AdSession session) { add("loaded", session); }
        @Override public void onAdShowFailed(AdSession session, AdError2 error) { add("showFailed", session); }
        @Override public void onAdRewarded(AdSession session, AdExtras extras) { add("rewarded", session); }
        @Override public void onAdClicked(AdSession session) { add("clicked", session); }
        @Override public void onAdLoadFailed(AdError2 error) { add("loadFailed", null); }
        @Override public void onAdClosed(AdSession session) { add("closed", session); }
        @Override public void onAdImpression(AdSession session) { add("shown", session); }
    }

    private AdTestSupport() {
    }
}
