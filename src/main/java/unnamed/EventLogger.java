package unnamed;

import android.text.TextUtils;

import com.melbelio.im.ab.AbDecoder;

public class EventLogger {

    private final static String clickEvent = AbDecoder.decode("");
    private final static String installEvent = AbDecoder.decode("");
    private final static String exposeEvent = AbDecoder.decode("");
    private final static String reportEvent = AbDecoder.decode("");
    private final static String actionKey = AbDecoder.decode("");
    private final static String keyParam = AbDecoder.decode("");
    private final static String keyValue = AbDecoder.decode("");
    private final static String keyExtra = AbDecoder.decode("");
    private final static String keyType = AbDecoder.decode("");
    private final static String keyState = AbDecoder.decode("");
    private final static String keyDetail = AbDecoder.decode("");
    private final static String keyOrigin = AbDecoder.decode("");
    private final static String keyChannel = AbDecoder.decode("");
    private final static String keyTime = AbDecoder.decode("");
    private final static String keyLabel = AbDecoder.decode("");


    private static EventBuilder newEvent(String param) {
        return EventTracker.getInstance().startEvent(param);
    }


    public static void setCode(int code) {
        EventTracker.getInstance().discardTimer(code);
    }

    public static void logSimple(String valueKey, String cacheKey) {
        EventBuilder event = EventTracker.getInstance().startEvent(exposeEvent);
        event.put(keyParam, valueKey);
        event.put(keyValue, cacheKey);
        event.submit();
    }

    public static void logWithExtra(String command, String action, String extra) {
        EventBuilder event = EventTracker.getInstance().startEvent(clickEvent);
        event.put(keyParam, command);
        event.put(keyDetail, action);
        if (!TextUtils.isEmpty(extra)) {
            event.put(keyExtra, extra);
        }
        event.submit();
    }

    public static void logFlagged(String param, String channel, String label, boolean included, boolean allowed) {
        EventBuilder event = newEvent(reportEvent);
        event.put(keyParam, param);
        event.put(keyType, included ? 1 : 2);
        event.put(keyState, allowed ? 1 : 2);
        event.put(keyChannel, channel);
        event.put(keyLabel, label);
        event.put(keyTime, ServerTimeSync.instance.currentTimeMillis());
        event.submit();
    }

    public static void logInstall(String action, String packageName, String channel) {
        EventBuilder event = newEvent(installEvent);
        event.put(actionKey, action);
        event.put(keyOrigin, channel);
        event.put(keyParam, packageName);
        event.put(keyTime, ServerTimeSync.instance.currentTimeMillis());
        event.submit();
    }

}
