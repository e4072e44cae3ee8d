// Stand-in for the Facebook SDK's utility class (com.facebook.internal.Utility): convertJSONArrayToList lists the
// array's strings, logd(tag, exception) logs the exception.
package com.facebook.internal;

import android.util.Log;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class Utility {
    public static List<String> convertJSONArrayToList(JSONArray array) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }

    public static void logd(String tag, Exception e) {
        // Logs even when SDK debug logging is off.
        if (e != null) {
            Log.d(tag, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
