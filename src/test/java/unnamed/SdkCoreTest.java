package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import com.im.pro.core.SdkCore;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    private SdkCore core;

    // names get code 0 and ConfigBatchRequest stops at its URL (hidden names): the tests hand the answer to onBatch as ConfigBatchRequest does
    @Before
    public void freshCore() throws Exception {
        // The singleton is reset by reflection, so each test gets a core with no listeners, items
        // or token from an earlier one.
        Field instance = SdkCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        core = SdkCore.getInstance();
        core.init(RuntimeEnvironment.getApplication());
    }

    private static AbListener recorder(final List<String> calls) {
        return new AbListener() {
            @Override
            public void OnAbSuccess(String key, boolean value) {
                calls.add(key + "=" + value);
            }
        };
    }

    /**
     * The answer carries token t1 and a single item for the name's code; the list names the codes
     * that were asked for.
     */
    private void answer(String name, boolean ab, String config) {
        int code = core.lookupCode(name);
        core.onBatch("{\"token\":\"t1\",\"items\":[{\"code\":" + code + ",\"ab\":" + ab + ",\"config\":" + config + "}]}",
                Collections.singletonList(code), false);
    }

    // J37: AddAbListener's wrapper through sendByName, PostAbRequest's postNotify, the answer to the game
    @Test
    public void abResultReachesTheGameListenerFromTheAnswer() {
        List<String> calls = new ArrayList<>();
        core.sendByName("j37", AbListenerWrapper.create(recorder(calls), "j37"), true);
        answer("j37", true, "{}");
        // The listener is told once per answer: true from the first, false from the second, not
        // only the first.
        core.postNotify(core.lookupCode("j37"));
        answer("j37", false, "{}");
        assertEquals(Arrays.asList("j37=true", "j37=false"), calls);
    }

    // J38: AddNtpListener's wrapper hears the sync the store asks for; the store then runs on the server's clock
    @Test
    public void serverTimeSyncTellsTheNtpListenerAndKeepsTheServerClock() throws Exception {
        // A new ServerTimeSync keeps an earlier test's sync state out.
        ServerTimeSync.instance = new ServerTimeSync();
        core.getStorage().init(RuntimeEnvironment.getApplication());
        final CountDownLatch synced = new CountDownLatch(1);
        NtpListener game = new NtpListener() {
            @Override
            public void OnNtpGet() {
                synced.countDown();
            }
        };
        core.getStorage().addListener(NtpListenerWrapper.create(game));
        assertFalse(core.getStorage().isSynced());
        ServerTimeSync.instance.run();
        // The batch carries the server time, 5000000000 ms, as the sync's answer; its third
        // argument is true, unlike the config answers.
        core.onBatch("{\"time\":5000000000}", Collections.<Integer>emptyList(), true);
        assertTrue(synced.await(10, TimeUnit.SECONDS));
        // After moving the clock on one hour, the store reads server time plus about an hour. The
        // range allows up to 60 s for the real time the test took, so ahead lies in [3600000,
        // 3660000).
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        long ahead = core.getStorage().currentTimeMillis() - 5000000000L;
        assertTrue(ahead >= 3600000L && ahead < 3660000L);
    }

    // J39: the targets of On (init), Is (ready), getString (token, json)
    @Test
    public void initCommandMakesTheModulesReadyAndFillsTokenAndJson() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppLifecycleManager manager = AppLifecycleManager.getInstance();
        manager.init(activity, manager);
        // The SCOPE_KEY answer with modules 1 is what makes the manager ready and sets the token
        // to t1.
        answer(AppLifecycleManager.SCOPE_KEY, true, "{\"modules\":1}");
        assertTrue(manager.isReady());
        assertEquals("t1", core.getToken());
        assertEquals(1, core.getJson(AppLifecycleManager.SCOPE_KEY).getInt("modules"));
    }

    // J40: a flag file in the shared storage folder sets a debug flag; the file names skipped and the key/value split
    // are hidden names, handed here
    @Test
    public void flagFilesInTheStorageFolderSetTheDebugFlags() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = Environment.getExternalStorageDirectory();
        folder.mkdirs();
        // Key and value are split at "=", so "verbose=true" sets verbose. "skip=true" is still
        // refused because "skip" is the skipped name set below.
        assertTrue(new File(folder, "verbose=true").createNewFile());
        assertTrue(new File(folder, "skip=true").createNewFile());
        Field store = FileConfigStore.class.getDeclaredField("store");
        Field skipped = FileConfigStore.class.getDeclaredField("value1");
        Field split = FileConfigStore.class.getDeclaredField("value2");
        store.setAccessible(true);
        skipped.setAccessible(true);
        split.setAccessible(true);
        // A null store makes isFlagEnabled read the folder again. The finally block resets the
        // fields whether or not the asserts pass.
        store.set(null, null);
        skipped.set(null, "skip");
        split.set(null, "=");
        try {
            assertTrue(FileConfigStore.isFlagEnabled("verbose"));
            assertFalse(FileConfigStore.isFlagEnabled("skip"));
        } finally {
            store.set(null, null);
            skipped.set(null, "");
            split.set(null, "");
        }
    }

    // J41: the server's config for a code becomes typed items, each type parsed once
    @Test
    public void serverConfigBecomesTypedItems() throws Exception {
        // There is no item before the first answer for the name.
        assertNull(core.getItemByName("j41", RemoteConfig.class));
        answer("j41", true, "{\"limit\":3}");
        RemoteConfig limits = core.getItemByName("j41", RemoteConfig.class);
        // The same object comes back by name and by code, because each type is parsed once and
        // then reused.
        assertSame(limits, core.getItemByCode(core.lookupCode("j41"), RemoteConfig.class));
        assertEquals(3, limits.rawJson.getInt("limit"));
        FeatureFlags flags = core.getItemByName("j41", FeatureFlags.class);
        // Another type gives a new object, but both share one rawJson.
        assertNotSame(limits, flags);
        assertSame(limits.rawJson, flags.rawJson);
    }

    @Test
    public void removedAbListenerHearsNothing() {
        List<String> kept = new ArrayList<>();
        List<String> gone = new ArrayList<>();
        AbListener removed = recorder(gone);
        core.sendByName("j37_remove", AbListenerWrapper.create(recorder(kept), "j37_remove"), true);
        core.sendByName("j37_remove", AbListenerWrapper.create(removed, "j37_remove"), true);
        // A wrapper made anew from the same listener removes the registered one; the other
        // listener still hears the answer.
        core.removeByName("j37_remove", AbListenerWrapper.create(removed, "j37_remove"));
        answer("j37_remove", true, "{}");
        assertEquals(Collections.singletonList("j37_remove=true"), kept);
        assertTrue(gone.isEmpty());
    }

    @Test
    public void removedNtpListenerIsNotTold() throws Exception {
        ServerTimeSync.instance = new ServerTimeSync();
        core.getStorage().init(RuntimeEnvironment.getApplication());
        final int[] told = {0};
        NtpListener game = new NtpListener() {
            @Override
            public void OnNtpGet() {
                told[0]++;
            }
        };
        core.getStorage().addListener(NtpListenerWrapper.create(game));
        // lookup finds the wrapper registered for game; a new wrapper is not made here.
        core.getStorage().removeListener(NtpListenerWrapper.lookup(game));
        core.getStorage().setTimeAsync(5000L);
        // Polls up to 100 times 50 ms, that is 5 s, for setTimeAsync to finish syncing.
        for (int i = 0; i < 100 && !core.getStorage().isSynced(); i++) {
            Thread.sleep(50);
        }
        assertTrue(core.getStorage().isSynced());
        // The store synced, yet the removed listener was never told.
        assertEquals(0, told[0]);
    }
}
