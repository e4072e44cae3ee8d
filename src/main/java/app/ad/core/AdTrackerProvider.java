package app.ad.core;

import ad.tracking.AdCache;
import ad.tracking.AdPostbackTracker;
import ad.tracking.AdStatsReporter;
import ad.tracking.AdTracker;
import ad.tracking.DefaultAdListener;
import ad.tracking.FailureTracker;
import ad.tracking.InstallTrackable;
import ad.tracking.InstallTracker;
import ad.tracking.SspConfigManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pangu.android.service.PanguInitProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.sdk.data.model.AdData;
import unnamed.ConfigStorage;
import unnamed.KeyValueStore;
import unnamed.PanguSdkManager;
import unnamed.SdkManager;
import unnamed.SharedPrefs;

/** The Pangu SDK's service locator: its parts, made on first use, and its main and background threads. */
public final class AdTrackerProvider {
    /**
     * Every member is static; this instance holds no state.
     */
    public static final AdTrackerProvider instance = new AdTrackerProvider();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One daemon thread: background work runs one task at a time in submit order and does not keep
     * the process alive.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "pangu-sdk");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Guarded by itself; ready is set under the same lock, so each action is either queued or run,
     * never lost.
     */
    private static final List<Runnable> waitingForReady = new ArrayList<>();
    /**
     * Keyed by "dir/name"; read and written only inside synchronized createStore.
     */
    private static final Map<String, KeyValueStore> stores = new HashMap<>();
    private static final DefaultAdListener adConfig = new DefaultAdListener();
    private static volatile boolean ready;
    private static volatile Context appContext;
    private static SspConfigManager sspConfigManager;
    private static AdPostbackTracker postbackTracker;
    private static FailureTracker failureTracker;
    private static InstallTracker installTracker;
    private static String ifa;

    private AdTrackerProvider() {
    }


    /**
     * Created on first call under the class lock, then shared through PanguSdkManager.instance.
     */
    public static synchronized SdkManager getInstance() {
        if (PanguSdkManager.instance == null) {
            PanguSdkManager.instance = new PanguSdkManager();
        }
        return PanguSdkManager.instance;
    }

    public static AdTracker getTracker() {
        return ((PanguSdkManager) getInstance()).tracker;
    }

    public static AdCache getCache() {
        return ((PanguSdkManager) getInstance()).adCache;
    }

    public static AdStatsReporter getStatsReporter() {
        return ((PanguSdkManager) getInstance()).analytics;
    }

    public static synchronized SspConfigManager getSspConfigManager() {
        if (sspConfigManager == null) {
            sspConfigManager = new SspConfigManager();
        }
        return sspConfigManager;
    }

    public static synchronized AdPostbackTracker getPostbackTracker() {
        if (postbackTracker == null) {
            postbackTracker = new AdPostbackTracker();
        }
        return postbackTracker;
    }

    public static synchronized FailureTracker getFailureTracker() {
        if (failureTracker == null) {
            failureTracker = new FailureTracker();
        }
        return failureTracker;
    }

    public static synchronized InstallTrackable getInstallTrackable() {
        if (installTracker == null) {
            // Built with the context found on first call, so a context must be available by then.
            installTracker = new InstallTracker(new ConfigStorage(getContext()));
        }
        return installTracker;
    }

    public static DefaultAdListener getAdConfig() {
        return adConfig;
    }


    public static void initialize(Context context) {
        // The context is attached before ready is set, so queued actions can use it.
        attachContext(context);
        List<Runnable> actions;
        synchronized (waitingForReady) {
            ready = true;
            // Copied and cleared under the lock and run outside it; queued actions go to the
            // background thread in queue order.
            actions = new ArrayList<>(waitingForReady);
            waitingForReady.clear();
        }
        for (Runnable action : actions) {
            runAsync(action);
        }
    }

    public static void attachContext(Context context) {
        // The application context is kept, so no Activity is held.
        appContext = context.getApplicationContext();
    }

    /**
     * Before initialize the action is queued; afterwards it is submitted at once. Either way it
     * runs on the background thread.
     */
    public static void runOnReady(Runnable action) {
        synchronized (waitingForReady) {
            if (!ready) {
                waitingForReady.add(action);
                return;
            }
        }
        runAsync(action);
    }

    public static void runAsync(Runnable action) {
        background.execute(action);
    }

    public static void post(Runnable action) {
        mainHandler.post(action);
    }

    private static Context getContext() {
        // Order: the init provider's context, then the attached one, then the manager's.
        Context context = PanguInitProvider.getAppContext();
        if (context == null) {
            context = appContext;
        }
        return context != null ? context : getInstance().context;
    }


    public static synchronized KeyValueStore createStore(String dir, String name) {
        // Dir "ads" and name "state" give "ads/state"; the same pair always returns the same
        // store.
        String path = dir + File.separator + name;
        KeyValueStore store = stores.get(path);
        if (store == null) {
            // Placed under the app's files directory.
            store = new FileStore(new File(new File(getContext().getFilesDir(), dir), name));
            stores.put(path, store);
        }
        return store;
    }

    public static SharedPrefs getSharedPrefs(Context context, String name) {
        return new SharedPrefs(context, name);
    }

    /** A store kept as one JSON object in a file, read on first use and written whole on each put. */
    private static final class FileStore implements KeyValueStore {
        private final File file;
        private JSONObject entries;

        FileStore(File file) {
            this.file = file;
        }

        private JSONObject entries() {
            if (entries == null) {
                entries = new JSONObject();
                // A missing, unreadable or non-JSON file gives an empty store, and the next put
                // replaces the file.
                if (file.exists()) {
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] data = new byte[(int) file.length()];
                        int read = 0;
                        // Reads until the buffer is full or the stream ends; a short read keeps
                        // only the bytes read.
                        while (read < data.length) {
                            int n = in.read(data, read, data.length - read);
                            if (n < 0) {
                                break;
                            }
                            read += n;
                        }
                        entries = new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8));
                    } catch (IOException | JSONException e) {
                        entries = new JSONObject();
                    }
                }
            }
            return entries;
        }

        @Override
        public synchronized String get(String key) {
            // An absent key gives null.
            return entries().optString(key, null);
        }

        @Override
        public synchronized void put(String key, String value) {
            try {
                // The whole object is rewritten on each put; if the write fails, the new value
                // stays in memory but the file keeps its old contents.
                entries().put(key, value);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(entries.toString().getBytes(StandardCharsets.UTF_8));
                }
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public synchronized String load() {
            // An empty store gives null rather than "{}".
            return entries().length() == 0 ? null : entries.toString();
        }
    }


    public static String resolveClickUrl(AdData ad, String url) {
        if (TextUtils.isEmpty(url) && ad != null && ad.item != null && !TextUtils.isEmpty(ad.item.packageName)) {
            return "market://details?id=" + ad.item.packageName;
        }
        return url;
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** The player shows a companion banner (BannerAdView) with the video: asked of the exchange as "1". */
    public static String getCompanionAd() {
        return "1";
    }

    /**
     * A new array on each call.
     */
    public static JSONArray getBannerMimes() {
        return new JSONArray(Arrays.asList("image/jpeg", "image/png", "image/gif"));
    }


    /** OpenRTB connection type: 0 none or unknown, 1 ethernet, 2 wifi, 3 cellular. */
    public static int getConnectionType(Context context) {
        // No connectivity service reads as 0.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return 1;
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_MOBILE:
                return 3;
            // Other transports report 0.
            default:
                return 0;
        }
    }

    public static boolean isTablet(Context context) {
        // Large and extra-large screens count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Cached after the first success; limited tracking or a missing id caches "". An exception
     * returns "" uncached, so the next call tries again.
     */
    public static synchronized String getIfa(Context context) {
        if (ifa == null) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                ifa = info.isLimitAdTrackingEnabled() || info.getId() == null ? "" : info.getId();
            } catch (Exception e) {
                return "";
            }
        }
        return ifa;
    }

    public static String getIp(Context context) {
        try {
            // The first non-loopback IPv4 address in interface order; none gives "".
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Made once and kept in "pangu_sdk"; synchronized so two first calls in one process share one
     * id.
     */
    public static synchronized String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("pangu_sdk", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getCountry(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // A locale without a country also gives "".
        return locale == null ? "" : locale.getCountry();
    }
}
