package unnamed;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonValueWriter {

    protected void writeString(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    protected void writeBoolean(JSONObject json, String key, Boolean value) {
        put(json, key, value);
    }

    protected void writeNumber(JSONObject json, String key, Number value) {
        put(json, key, value);
    }

    protected void writeDate(JSONObject json, String key, Date value) {
        // Written as epoch milliseconds, e.g. new Date(0) gives 0. A null date throws.
        put(json, key, value.getTime());
    }

    /**
     * A rejected value, such as a NaN number, is logged and its key skipped rather than thrown.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            DebugLog.logDebug(EventTracker.tag, key + ": " + e.getMessage());
        }
    }
}
