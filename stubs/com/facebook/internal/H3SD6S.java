// Stand-in for the Facebook SDK's utility class under its obfuscated name (com.facebook.internal.H3SD6S):
// Nk390(JSONArray) lists the array's strings, Nk390(tag, exception) logs the exception.
package com.facebook.internal;

import android.util.Log;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class H3SD6S {
    public static List<String> Nk390(JSONArray array) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }

    public static void Nk390(String tag, Exception e) {
        if (e != null) {
            Log.d(tag, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
