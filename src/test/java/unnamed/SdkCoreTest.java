package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import com.im.pro.core.ConfigServer;
import com.im.pro.core.Logger2;
import com.im.pro.core.SdkCore;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {
    private final ConfigServer server = new ConfigServer();
    private final SdkCore core = SdkCore.getInstance();

    @Before
    public void startServer() throws Exception {
        System.setProperty(SdkCore.SERVER_URL_PROPERTY, server.start());
    }

    @After
    public void stopServer() {
        System.clearProperty(SdkCore.SERVER_URL_PROPERTY);
        server.stop();
        Logger2.setDebugEnabled(false);
        Logger2.setVerboseEnabled(false);
    }

    private static AbListener recorder(final List<String> calls, final CountDownLatch latch) {
        return new AbListener() {
            @Override
            public void OnAbSuccess(String key, boolean value) {
                calls.add(key + "=" + value);
                latch.countDown();
            }
        };
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    // J37: AddAbListener's wrapper through sendByName, PostAbRequest's postNotify, the server's answer to the game
    @Test
    public void abResultReachesTheGameListenerAfterTheFetch() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        CountDownLatch answered = new CountDownLatch(2);
        core.sendByName("j37_first", AbListenerWrapper.create(recorder(calls, answered), "j37_first"), true);
        core.sendByName("j37_second", AbListenerWrapper.create(recorder(calls, answered), "j37_second"), true);
        await(answered);
        CountDownLatch again = new CountDownLatch(1);
        core.sendByName("j37_first", AbListenerWrapper.create(recorder(calls, again), "j37_first"), true);
        core.postNotify(core.lookupCode("j37_first"));
        await(again);
        int first = core.lookupCode("j37_first");
        int second = core.lookupCode("j37_second");
        assertTrue(calls.contains("j37_first=" + (first % 2 == 1)));
        assertTrue(calls.contains("j37_second=" + (second % 2 == 1)));
    }

    // J38: AddNtpListener's wrapper hears the sync; the store then runs on the server's clock
    @Test
    public void serverTimeSyncTellsTheNtpListenerAndKeepsTheServerClock() throws Exception {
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
        long before = System.currentTimeMillis();
        ServerTimeSync.instance.run();
        await(synced);
        long after = System.currentTimeMillis();
        assertTrue(core.getStorage().isSynced());
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        long now = core.getStorage().currentTimeMillis();
        assertTrue(now >= before + 3600000L && now <= after + 3600000L);
    }

    // J39: the targets of On (init), Is (ready, synced), getString (token, json)
    @Test
    public void initCommandMakesTheModulesReadyAndFillsTokenAndJson() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppLifecycleManager manager = AppLifecycleManager.getInstance();
        manager.init(activity, manager);
        for (int i = 0; i < 100 && !manager.isReady(); i++) {
            Thread.sleep(100);
        }
        assertTrue(manager.isReady());
        assertFalse(core.getToken().isEmpty());
        assertEquals(core.lookupCode(AppLifecycleManager.SCOPE_KEY), core.getJson(AppLifecycleManager.SCOPE_KEY).getInt("code"));
    }

    // J40: SetKeyVal's debug flags switch the core's logs and its debug mode
    @Test
    public void debugFlagsSwitchTheCoreLogAndMode() {
        ShadowLog.clear();
        Logger2.logDebug("j40", "hidden");
        Logger2.setDebugEnabled(true);
        Logger2.logDebug("j40", "shown");
        assertTrue(core.isActive());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("j40");
        assertEquals(1, logs.size());
        assertEquals("shown", logs.get(0).msg);
    }

    // J41: the server's config for a code becomes typed items, each type parsed once
    @Test
    public void serverConfigBecomesTypedItems() throws Exception {
        CountDownLatch answered = new CountDownLatch(1);
        assertNull(core.getItemByName("j41_limits", RemoteConfig.class));
        core.sendByName("j41_limits", AbListenerWrapper.create(recorder(new CopyOnWriteArrayList<String>(), answered), "j41_limits"), true);
        await(answered);
        RemoteConfig limits = core.getItemByName("j41_limits", RemoteConfig.class);
        assertSame(limits, core.getItemByCode(core.lookupCode("j41_limits"), RemoteConfig.class));
        assertEquals(core.lookupCode("j41_limits"), limits.rawJson.getInt("code"));
        assertEquals(10, limits.maxEntries);
        FeatureFlags flags = core.getItemByName("j41_limits", FeatureFlags.class);
        assertNotSame(limits, flags);
        assertSame(limits.rawJson, flags.rawJson);
    }

    @Test
    public void aFailedRequestIsAskedAgainAndRemovedListenersHearNothing() throws Exception {
        server.stop();
        List<String> kept = new CopyOnWriteArrayList<>();
        List<String> gone = new CopyOnWriteArrayList<>();
        CountDownLatch keptAnswered = new CountDownLatch(1);
        core.sendByName("fault_retry", AbListenerWrapper.create(recorder(kept, keptAnswered), "fault_retry"), true);
        AbListener removed = recorder(gone, new CountDownLatch(1));
        core.sendByName("fault_retry", AbListenerWrapper.create(removed, "fault_retry"), true);
        core.removeByName("fault_retry", AbListenerWrapper.create(removed, "fault_retry"));
        assertFalse(keptAnswered.await(2, TimeUnit.SECONDS));
        System.setProperty(SdkCore.SERVER_URL_PROPERTY, server.start());
        CountDownLatch laterAnswered = new CountDownLatch(1);
        core.sendByName("fault_retry", AbListenerWrapper.create(recorder(kept, laterAnswered), "fault_retry"), true);
        await(laterAnswered);
        await(keptAnswered);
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
        core.getStorage().removeListener(NtpListenerWrapper.lookup(game));
        core.getStorage().setTimeAsync(5000L);
        for (int i = 0; i < 100 && !core.getStorage().isSynced(); i++) {
            Thread.sleep(50);
        }
        assertTrue(core.getStorage().isSynced());
        assertEquals(0, told[0]);
    }

    @Test
    public void logUtilsLogsErrorsAsErrorsAndInfoAsInfo() throws Exception {
        Field enabled = DebugLog.class.getDeclaredField("enabled");
        Field hash = DebugLog.class.getDeclaredField("configHash");
        enabled.setAccessible(true);
        hash.setAccessible(true);
        enabled.set(null, true);
        hash.set(null, FileConfigStore.getInstanceHash());
        try {
            ShadowLog.clear();
            LogUtils.logError("bad");
            LogUtils.logInfo("note");
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            assertEquals(Log.ERROR, logs.get(logs.size() - 2).type);
            assertEquals(Log.INFO, logs.get(logs.size() - 1).type);
        } finally {
            enabled.set(null, false);
        }
    }
}
