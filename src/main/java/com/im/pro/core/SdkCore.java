package com.im.pro.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ResultCallback2;

/**
 * The SDK core: config items and A/B results by name and by code, and the callbacks that wait for them.
 */
public final class SdkCore {
    private static volatile SdkCore instance;

    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, Boolean> results = new HashMap<>();
    private final Map<Integer, List<ResultCallback2>> callbacks = new HashMap<>();

    private final Map<Integer, Object> items = new HashMap<>();
    private volatile boolean active;

    private SdkCore() {}

    /** Whether the core is active (then ad expiry runs on wall-clock time); nothing activates it yet. */
    public boolean isActive() {
        return active;
    }

    /** The config item stored under {@code code}, if it is a {@code type}. */
    public synchronized <T> T getItemByCode(int code, Class<T> type) {
        Object item = items.get(code);
        return type.isInstance(item) ? type.cast(item) : null;
    }

    /** Stores a config item under {@code code}. */
    public synchronized void putItem(int code, Object item) {
        items.put(code, item);
    }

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

    public synchronized int lookupCode(String name) {
        Integer code = codes.get(name);
        if (code == null) {
            code = codes.size() + 1;
            codes.put(name, code);
        }
        return code;
    }

    public void sendByName(String name, ResultCallback2 callback, boolean replay) {
        sendByCode(lookupCode(name), callback, replay);
    }

    public void sendByCode(int code, ResultCallback2 callback, boolean replay) {
        Boolean result;
        synchronized (this) {
            List<ResultCallback2> list = callbacks.get(code);
            if (list == null) {
                list = new ArrayList<>();
                callbacks.put(code, list);
            }
            list.add(callback);
            result = results.get(code);
        }
        if (replay && result != null) {
            callback.onResult(code, result);
        }
    }
}
