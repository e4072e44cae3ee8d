package com.im.pro.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseJsonList;
import unnamed.BatchListener;
import unnamed.MainThreadRunner;
import unnamed.SdkCoreConfig;
import unnamed.AbResultCallback;
import unnamed.ServerTimeSync;
import unnamed.ConfigBatchRequest;
import unnamed.TokenProvider;

/** Config items and A/B results by code: ConfigBatchRequest asks the server and hands its answer to onBatch. */
public final class SdkCore implements BatchListener {
    private static final String VERSION = "1.0.0";
    /**
     * Volatile so that the double-checked creation in getInstance hands out a fully built object.
     */
    private static volatile SdkCore instance;

    /**
     * All four maps are read and written only while holding this object's lock.
     */
    private final Map<Integer, Boolean> results = new HashMap<>();
    private final Map<Integer, List<AbResultCallback>> callbacks = new HashMap<>();
    private final Map<Integer, JSONObject> configs = new HashMap<>();
    /**
     * Items are built from configs, one per code and class, and dropped when that code's config
     * changes.
     */
    private final Map<Integer, Map<Class<?>, Object>> items = new HashMap<>();
    private Context context;

    private SdkCore() {}

    public static SdkCore getInstance() {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    public static String getVersion() {
        return VERSION;
    }

    public void init(Context context) {
        // Only the application context is kept, so no activity is held past its life.
        Context appContext = context.getApplicationContext();
        this.context = appContext;
        getStorage().init(appContext);
        TokenProvider.getInstance().init(appContext);
        MainThreadRunner.post(getStorage());
    }

    public ServerTimeSync getStorage() {
        return ServerTimeSync.instance;
    }

    public String getToken() {
        return TokenProvider.getInstance().getToken();
    }

    /** The alternative mode (wall-clock ad expiry, the config's alternative server paths); nothing here turns it on. */
    public boolean isActive() {
        return false;
    }

    public int lookupCode(String name) {
        return SdkCoreConfig.getInstance(context).getIdByName(name);
    }

    public void sendByName(String name, AbResultCallback callback, boolean replay) {
        sendByCode(lookupCode(name), callback, replay);
    }

    /**
     * Registers the callback once per code. With replay and a known result, the callback runs now.
     * With no result yet, a fetch for this code goes out. A known result without replay does
     * nothing more.
     */
    public void sendByCode(int code, AbResultCallback callback, boolean replay) {
        Boolean result;
        boolean ask;
        synchronized (this) {
            List<AbResultCallback> list = callbacks.get(code);
            if (list == null) {
                list = new ArrayList<>();
                callbacks.put(code, list);
            }
            if (!list.contains(callback)) {
                list.add(callback);
            }
            result = results.get(code);
            ask = result == null;
        }
        // Called outside the lock, so the callback may call back into this object.
        if (replay && result != null) {
            callback.onResult(code, result);
        } else if (ask) {
            fetch(new int[]{code}, false);
        }
    }

    public void removeByName(String name, AbResultCallback callback) {
        removeByCode(lookupCode(name), callback);
    }

    public synchronized void removeByCode(int code, AbResultCallback callback) {
        List<AbResultCallback> list = callbacks.get(code);
        if (list != null) {
            list.remove(callback);
        }
    }

    public void postNotify(int code) {
        fetch(new int[]{code}, false);
    }

    /**
     * Refreshes every code that has callbacks or a config, each code once.
     */
    public void fetchAll() {
        Set<Integer> all;
        synchronized (this) {
            all = new HashSet<>(callbacks.keySet());
            all.addAll(configs.keySet());
        }
        int[] ids = new int[all.size()];
        int i = 0;
        for (Integer code : all) {
            ids[i++] = code;
        }
        fetch(ids, true);
    }

    public synchronized JSONObject getJson(String name) {
        return configs.get(lookupCode(name));
    }

    public <T> T getItemByName(String name, Class<T> type) {
        return getItemByCode(lookupCode(name), type);
    }

    /**
     * The type needs a no-argument constructor. Returns null when the code has no config or
     * construction fails. A failure is not cached, so the next call tries again.
     */
    public synchronized <T> T getItemByCode(int code, Class<T> type) {
        JSONObject config = configs.get(code);
        if (config == null) {
            return null;
        }
        Map<Class<?>, Object> typed = items.get(code);
        if (typed == null) {
            typed = new HashMap<>();
            items.put(code, typed);
        }
        Object item = typed.get(type);
        if (item == null) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                item = constructor.newInstance();
            } catch (Exception e) {
                SdkCoreLogger.logError("cannot make ", type.getName(), ": ", e.toString());
                return null;
            }
            // Only BaseJsonList items are filled from the config; others stay as constructed.
            if (item instanceof BaseJsonList) {
                ((BaseJsonList) item).parse(config);
            }
            typed.put(type, item);
        }
        return type.cast(item);
    }

    private void fetch(int[] ids, boolean batchMode) {
        new ConfigBatchRequest(context).setListener(this).setIds(ids).setBatchMode(batchMode).send();
    }

    @Override
    public void onBatch(String text, List<Integer> ids, boolean batchMode) {
        SdkCoreLogger.logVerbose(SdkCoreLogger.TAG, "answer " + text);
        List<AbResultCallback> order = new ArrayList<>();
        List<Integer> calls = new ArrayList<>();
        List<Boolean> values = new ArrayList<>();
        long time = 0;
        try {
            JSONObject answer = new JSONObject(text);
            time = answer.optLong("time");
            TokenProvider.getInstance().setToken(answer.optString("token"));
            JSONArray list = answer.optJSONArray("items");
            synchronized (this) {
                // Without an items array, the token and time are still applied.
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject entry = list.optJSONObject(i);
                    // Entries without a code are skipped; a missing ab counts as false.
                    if (entry == null || !entry.has("code")) {
                        continue;
                    }
                    int code = entry.optInt("code");
                    boolean value = entry.optBoolean("ab");
                    results.put(code, value);
                    JSONObject config = entry.optJSONObject("config");
                    if (config != null) {
                        configs.put(code, config);
                        // Drops items parsed from the old config so that the next getItemByCode
                        // rebuilds them.
                        items.remove(code);
                    }
                    List<AbResultCallback> waiting = callbacks.get(code);
                    if (waiting != null) {
                        for (AbResultCallback callback : waiting) {
                            order.add(callback);
                            calls.add(code);
                            values.add(value);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Unparsable text stores nothing, leaves the token and time alone and calls no
            // callback.
            onBatchTagged(e.toString(), ids, batchMode, SdkCoreLogger.TAG);
            return;
        }
        // A zero or missing time leaves the stored time untouched.
        if (time > 0) {
            getStorage().setTimeAsync(time);
        }
        for (int i = 0; i < order.size(); i++) {
            order.get(i).onResult(calls.get(i), values.get(i));
        }
    }

    @Override
    public void onBatchTagged(String error, List<Integer> ids, boolean batchMode, String tag) {
        SdkCoreLogger.logError(tag, ": config request for ", String.valueOf(ids), " failed: ", error);
    }
}
