package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.stats.report.ReportSettings;

import com.pangu.android.PanguConfig;
import com.pangu.android.service.PanguInitProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.AnalyticCollector;
import server.PanguAdServer;

/** The start: boots the app, launches the launcher Activity and makes the Unity scripts' calls to AdBridge. */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    /**
     * Runs play() outside a test runner. The exit code is 0 only when it passed, 1 otherwise.
     */
    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(GameStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Every bridge call goes through here. A throw is printed as the call's result instead of
     * ending play(), and idling the main looper runs posted work before the next call.
     */
    private static void call(String name, Callable<Object> call) {
        Object value;
        try {
            value = call.call();
        } catch (Throwable e) {
            value = "threw " + e;
        }
        ShadowLooper.idleMainLooper();
        System.out.println("game> " + name + " -> " + value);
    }

    private static void say(String what) {
        System.out.println("game< " + what);
    }

    @Test
    public void play() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        // The launcher is taken from the package's launch intent, so this follows whichever
        // Activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // the activity's start sends the first analytics event, which stops where DeviceInfoCollector reads AppInfo's
        // id under a hidden preference key that holds ServerTimeSync's long here (every hidden key is "")
        try {
            Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch).setup();
            System.out.println("start: launched " + launcher.getName());
        } catch (RuntimeException e) {
            System.out.println("start: launch of " + launcher.getName() + " stopped: " + e);
        }

        AnalyticCollector analytics = new AnalyticCollector();
        // Written with commit() after the launch, so later uploads go to the local collectors.
        EventTracker.getInstance().getHost().getSharedPreferences().edit()
                .putString(RequestDispatcher.KEY_UPLOAD_URL, analytics.start()).commit();
        AnalyticCollector stats = new AnalyticCollector();
        app.getSharedPreferences("pangu_stat", Context.MODE_PRIVATE).edit()
                .putString(ReportSettings.KEY_UPLOAD_URL, stats.start()).commit();

        // Android creates manifest providers at process start; Robolectric does not
        Robolectric.setupContentProvider(PanguInitProvider.class, app.getPackageName() + ".panguinitprovider");
        PanguAdServer pangu = new PanguAdServer();
        app.getSharedPreferences(PanguConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(PanguConfig.KEY_SERVER_URL, pangu.start()).commit();

        final AdBridge bridge = AdBridge.sInstance;
        final AdListener3 ads = new AdListener3() {
            @Override public void OnAdLoaded(int placeType) { say("OnAdLoaded " + placeType); }
            @Override public void OnAdFailed(int placeType, String error) { say("OnAdFailed " + placeType + " " + error); }
            @Override public void OnAdShow(int placeType) { say("OnAdShow " + placeType); }
            @Override public void OnAdClick(int placeType) { say("OnAdClick " + placeType); }
            @Override public void OnAdReward(int placeType) { say("OnAdReward " + placeType); }
            @Override public void OnAdClose(int placeType) { say("OnAdClose " + placeType); }
        };
        final AbListener ab = new AbListener() {
            @Override public void OnAbSuccess(String key, boolean value) { say("OnAbSuccess " + key + " " + value); }
        };
        final NtpListener ntp = new NtpListener() {
            @Override public void OnNtpGet() { say("OnNtpGet"); }
        };

        call("toString", () -> bridge.toString());
        call("Track", () -> { bridge.Track(512, "level_start", "{\"level\":\"1\"}"); return null; });
        call("AddAdListener", () -> { bridge.AddAdListener(1, ads); return null; });
        call("LoadAd", () -> { bridge.LoadAd(1); return null; });
        // Placements 1 to 4 are passed as given. Each listener prints what it hears along with its
        // type.
        call("HadCache", () -> bridge.HadCache(1));
        call("ShowAd", () -> bridge.ShowAd(1, "{}", ads));
        call("ShowRewardAd", () -> bridge.ShowRewardAd(2, "{}", ads));
        call("ShowOpenAd", () -> bridge.ShowOpenAd(3, "{}", ads));
        call("Load2ShowBanner", () -> { bridge.Load2ShowBanner(4, "{}"); return null; });
        // Three seconds of main-looper time let the banner load before it is made visible.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        call("SetBannerVisible", () -> { bridge.SetBannerVisible(true); return null; });
        call("AddAbListener", () -> { bridge.AddAbListener("ab_test", ab); return null; });
        call("PostAbRequest", () -> { bridge.PostAbRequest("ab_test"); return null; });
        call("AddNtpListener", () -> { bridge.AddNtpListener(ntp); return null; });
        call("getLong", () -> bridge.getLong("time"));
        call("getString", () -> bridge.getString("lang", ""));
        call("Jump", () -> { bridge.Jump("open", "https://example.invalid/"); return null; });
        call("On", () -> { bridge.On("init"); return null; });
        call("SetKeyVal", () -> { bridge.SetKeyVal("debug", "true"); return null; });
        // Fifteen seconds for posted work to finish before the servers are read. Each collector
        // then waits up to 3 s for at least one event.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("servers: analytics collector got " + analytics.awaitEvents(1, 3000).size()
                + " events, stat collector got " + stats.awaitEvents(1, 3000).size());
        analytics.stop();
        pangu.stop();
        stats.stop();
    }
}
