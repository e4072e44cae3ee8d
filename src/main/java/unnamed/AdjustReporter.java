package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The install's channel store: BaseInitializer.trackAttribution names its fields; flush() tells the listeners. */
public class AdjustReporter {
    private static final String PREFS = "adjust_reporter";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_APP_TOKEN = "app_token";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final String KEY_LOG_LEVEL = "log_level";
    private static final String KEY_USER_AGENT = "user_agent";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_REGION = "region";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_EXTRA_ID = "extra_id";
    private static final String KEY_LOCALE = "locale";
    private static final String KEY_MODE = "mode";
    private static final String KEY_STATE = "state";
    private static final String KEY_FORCED = "forced";

    /**
     * Stored as an int under KEY_STATE. A missing value reads as STOPPED, so isBusy and isLocked
     * are both false on a fresh store.
     */
    private static final int STOPPED = 0;
    private static final int STARTED = 1;
    private static final int LOCKED = 2;

    /**
     * One instance per process, built from the first Context passed; later contexts are ignored.
     */
    private static AdjustReporter instance;

    private final KeyValueStorage prefs;
    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean pending;

    public interface ConfigListener {
        void onConfigUpdated(AdjustReporter reporter);
    }

    private AdjustReporter(Context context) {
        // The application context is used so the singleton keeps no Activity alive.
        prefs = new KeyValueStorage(context.getApplicationContext(), PREFS);
    }

    public static synchronized AdjustReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AdjustReporter(context);
        }
        return instance;
    }

    public static AdjustReporter create(Context context) {
        return getInstance(context);
    }

    /**
     * Builds a new token on each call; nothing is stored here.
     */
    public static SessionToken forToken(String token) {
        SessionToken sessionToken = new SessionToken();
        sessionToken.value = token;
        return sessionToken;
    }

    /**
     * A listener is added only once. notifyNow calls it right away, even when it was already
     * registered.
     */
    public void registerListener(ConfigListener listener, boolean notifyNow) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (notifyNow) {
            listener.onConfigUpdated(this);
        }
    }

    /**
     * An unset key reads as the empty string.
     */
    private String get(String key) {
        return prefs.getString(key, "");
    }

    /**
     * A null value is stored as empty. Every set marks the store pending, but notifies no
     * listener; only flush clears the flag.
     */
    private void set(String key, String value) {
        prefs.setString(key, value == null ? "" : value);
        pending = true;
    }

    public String getAppId() {
        return get(KEY_APP_ID);
    }

    public void setAppId(String value) {
        set(KEY_APP_ID, value);
    }

    public String getAppToken() {
        return get(KEY_APP_TOKEN);
    }

    public void setAppToken(String value) {
        set(KEY_APP_TOKEN, value);
    }

    public String getEnvironment() {
        return get(KEY_ENVIRONMENT);
    }

    public void setEnvironment(String value) {
        set(KEY_ENVIRONMENT, value);
    }

    public String getLogLevel() {
        return get(KEY_LOG_LEVEL);
    }

    public void setLogLevel(String value) {
        set(KEY_LOG_LEVEL, value);
    }

    public String getUserAgent() {
        return get(KEY_USER_AGENT);
    }

    public void setUserAgent(String value) {
        set(KEY_USER_AGENT, value);
    }

    public String getSessionId() {
        return get(KEY_SESSION_ID);
    }

    public void setSessionId(String value) {
        set(KEY_SESSION_ID, value);
    }

    public String getRegion() {
        return get(KEY_REGION);
    }

    public void setRegion(String value) {
        set(KEY_REGION, value);
    }

    public String getPushToken() {
        return get(KEY_PUSH_TOKEN);
    }

    public void setPushToken(String value) {
        set(KEY_PUSH_TOKEN, value);
    }

    public String getDeviceId() {
        return get(KEY_DEVICE_ID);
    }

    public void setDeviceId(String value) {
        set(KEY_DEVICE_ID, value);
    }

    /**
     * Unlike the other setters, this one flushes at once, so listeners hear of the new id
     * immediately.
     */
    public void setAdid(String adid) {
        setDeviceId(adid);
        flush();
    }

    public String getExtraId() {
        return get(KEY_EXTRA_ID);
    }

    public void setExtraId(String value) {
        set(KEY_EXTRA_ID, value);
    }

    public String getLocale() {
        return get(KEY_LOCALE);
    }

    public void setLocale(String value) {
        set(KEY_LOCALE, value);
    }

    public String getMode() {
        return get(KEY_MODE);
    }

    public void setMode(String value) {
        set(KEY_MODE, value);
    }

    public boolean isBusy() {
        return prefs.getInt(KEY_STATE, STOPPED) == STARTED;
    }

    public boolean isLocked() {
        return prefs.getInt(KEY_STATE, STOPPED) == LOCKED;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Reads the forced flag, which is false until setForced(true).
     */
    public boolean isAllowed() {
        return prefs.getBoolean(KEY_FORCED, false);
    }

    public void start() {
        prefs.setInt(KEY_STATE, STARTED);
    }

    public void lock() {
        prefs.setInt(KEY_STATE, LOCKED);
    }

    public void stop() {
        prefs.setInt(KEY_STATE, STOPPED);
    }

    public void setForced(boolean forced) {
        prefs.setBoolean(KEY_FORCED, forced);
    }

    public void flush() {
        // pending is cleared before listeners run, so a listener that sets a value marks the store
        // pending again.
        pending = false;
        sync();
    }

    /**
     * Notifies without touching pending. The copy-on-write list iterates a snapshot, so a listener
     * registered during the loop isn't called in this round.
     */
    public void sync() {
        for (ConfigListener listener : listeners) {
            listener.onConfigUpdated(this);
        }
    }
}
