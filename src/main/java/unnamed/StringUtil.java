package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** The JSON text of an object, "" for none. */
    public static String toJsonString(JSONObject json) {
        return json == null ? "" : json.toString();
    }
}
