package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonUtil {
    private JsonUtil() {}

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> toMap(String json) {
        Map<String, V> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, (V) object.optString(key));
            }
        } catch (JSONException e) {
            DebugLog.logError(AdBridge.TAG, e.toString());
        }
        return map;
    }
}
