package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Singleton that holds the current configuration values, loads them from the store
 * and writes them back after a state change.
 */
public class AppConfigManager {

    private static AppConfigManager instance;

    AdjustReporter store;

    String appId = "";
    String userId = "";
    String sessionId = "";
    String region = "";
    String pushToken = "";
    String deviceId = "";
    String locale = "";
    String userAgent = "";
    String mode = "";
    boolean enabled;
    boolean dirty;

    private AppConfigManager(Context context) {
        this.store = AdjustReporter.create(context);
        MainThreadRunner.runOnMainThread(() -> {
            loadFromStore();
        });
    }

    /**
     * Splits the input into pairs and returns the value of the first pair that contains
     * the wanted key, or null if there is none.
     */
    private static String extractValue(String queryString) {
        if (TextUtils.isEmpty(queryString)) return null;
        String[] pairs = queryString.split(com.melbelio.im.channel.StringDecoder.decode(""));
        for (String pair : pairs) {
            if (pair != null && pair.contains(com.melbelio.im.channel.StringDecoder.decode(""))) {
                String[] kv = pair.split(com.melbelio.im.channel.StringDecoder.decode(""));
                if (kv.length > 1) return kv[1];
            }
        }
        return null;
    }

    private void loadFromStore() {
        reset();
        setAppId(store.getAppId());
        setSessionId(store.getSessionId());
        setRegion(store.getRegion());
        setPushToken(store.getPushToken());
        setDeviceId(store.getDeviceId());
        setLocale(store.getLocale());
        setUserAgent(store.getUserAgent());
        setMode(store.getMode());
        dispatch();
    }

    public static AppConfigManager getInstance(Context context) {
        if (instance == null) instance = new AppConfigManager(context);
        return instance;
    }

    private void syncToStore() {
        store.setAppId(appId);
        store.setRegion(region);
        store.setPushToken(pushToken);
        store.setDeviceId(deviceId);
        store.setLocale(locale);
        store.setUserAgent(userAgent);
        store.setMode(mode);

        if (TextUtils.isEmpty(sessionId)) {
            sessionId = extractValue(userId);
        }
        if (sessionId != null) store.setSessionId(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }

    public AppConfigManager setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public AppConfigManager setDirty(boolean dirty) {
        this.dirty = dirty;
        return this;
    }

    /**
     * Starts the store unless it is busy or pending. Returns whether it was started.
     */
    public boolean activate() {
        if (store.isBusy() || store.isPending()) {
            if (DebugLog.isEnabled()) {
                DebugLog.logDebug(new String[]{
                    com.melbelio.im.channel.StringDecoder.decode(""),
                    com.melbelio.im.channel.StringDecoder.decode("") + appId,
                    com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
                });
            }
            return false;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(new String[]{
                com.melbelio.im.channel.StringDecoder.decode(""),
                com.melbelio.im.channel.StringDecoder.decode("") + appId,
                com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
            });
        }

        store.start();
        syncToStore();
        return true;
    }

    public AppConfigManager setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Locks the store unless it is busy, pending or already locked. Returns whether it was locked.
     */
    public boolean pause() {
        if (store.isBusy() || store.isPending() || store.isLocked()) {
            if (DebugLog.isEnabled()) {
                DebugLog.logDebug(new String[]{
                    com.melbelio.im.channel.StringDecoder.decode(""),
                    com.melbelio.im.channel.StringDecoder.decode("") + appId,
                    com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
                });
            }
            return false;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(new String[]{
                com.melbelio.im.channel.StringDecoder.decode(""),
                com.melbelio.im.channel.StringDecoder.decode("") + appId,
                com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
            });
        }

        store.lock();
        syncToStore();
        return true;
    }

    public AppConfigManager setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Sets the store's forced flag unless the store is already allowed. Returns whether it was set.
     */
    public boolean enable() {
        if (store.isAllowed()) {
            if (DebugLog.isEnabled()) {
                DebugLog.logDebug(new String[]{
                    com.melbelio.im.channel.StringDecoder.decode(""),
                    com.melbelio.im.channel.StringDecoder.decode("") + appId,
                    com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
                });
            }
            return false;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(new String[]{
                com.melbelio.im.channel.StringDecoder.decode(""),
                com.melbelio.im.channel.StringDecoder.decode("") + appId,
                com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
            });
        }

        store.setForced(true);
        syncToStore();
        return true;
    }

    public AppConfigManager setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public void commit() {
        store.flush();
    }

    /**
     * Dispatch the current configuration to the appropriate activation path.
     */
    public void dispatch() {
        if (TextUtils.isEmpty(appId)) return;
        String id = appId;
        boolean enableRoute = id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""));
        boolean switchRoute = !enableRoute
                && (id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode(""))
                || id.equals(com.melbelio.im.channel.StringDecoder.decode("")));
        setUserId("");
        if (enableRoute) {
            enable();
        } else if (switchRoute) {
            switchMode();
        } else {
            activate();
        }
    }

    public AppConfigManager setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public void refresh() {
        store.sync();
    }

    public String getAppId() {
        return appId;
    }

    public AppConfigManager setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AppConfigManager setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AppConfigManager setRegion(String region) {
        this.region = region;
        return this;
    }

    /**
     * Stops the store unless it is busy and nothing is marked dirty. Returns whether it was stopped.
     */
    public boolean switchMode() {
        String current = store.getAppId();

        if (TextUtils.equals(current, com.melbelio.im.channel.StringDecoder.decode("")) || TextUtils.equals(current, com.melbelio.im.channel.StringDecoder.decode(""))) {
            if (!TextUtils.equals(current, appId)) {
                dirty = true;
                if (DebugLog.isEnabled()) {
                    DebugLog.logDebug(new String[]{
                        com.melbelio.im.channel.StringDecoder.decode(""),
                        com.melbelio.im.channel.StringDecoder.decode("") + current,
                        com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
                    });
                }
            }
        }

        if (store.isBusy() && !dirty) {
            if (DebugLog.isEnabled()) {
                DebugLog.logDebug(new String[]{
                    com.melbelio.im.channel.StringDecoder.decode(""),
                    com.melbelio.im.channel.StringDecoder.decode("") + current,
                    com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
                });
            }
            return false;
        }

        if (DebugLog.isEnabled()) {
            DebugLog.logDebug(new String[]{
                com.melbelio.im.channel.StringDecoder.decode(""),
                com.melbelio.im.channel.StringDecoder.decode("") + current,
                com.melbelio.im.channel.StringDecoder.decode("") + store.getAppId()
            });
        }

        store.stop();
        syncToStore();
        return true;
    }

    public AppConfigManager reset() {
        appId = "";
        userId = "";
        sessionId = "";
        region = "";
        pushToken = "";
        deviceId = "";
        locale = "";
        userAgent = "";
        mode = "";
        dirty = false;
        enabled = store.isAllowed();
        return this;
    }

    public AppConfigManager setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }
}
