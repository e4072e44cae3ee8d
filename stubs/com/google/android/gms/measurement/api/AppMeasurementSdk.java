// Stand-in for Google Play services' AppMeasurementSdk (Firebase Analytics measurement API).
// Keeps events and conditional user properties in memory on this device; nothing is sent.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppMeasurementSdk {
    private static final String TAG = "AppMeasurementSdk";
    private static final int MAX_USER_PROPERTIES = 25;

    private final Map<String, Bundle> conditionalUserProperties = new LinkedHashMap<>();
    private final List<Bundle> events = new ArrayList<>();
    private volatile boolean dataCollectionEnabled;

    public AppMeasurementSdk(boolean dataCollectionEnabled) {
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties.values()) {
            if (matches(property, origin, namePrefix)) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        conditionalUserProperties.remove(name);
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    public synchronized Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        for (Bundle property : conditionalUserProperties.values()) {
            if (matches(property, origin, namePrefix)) {
                result.put(property.getString("name"), property.get("value"));
            }
        }
        return result;
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        if (!dataCollectionEnabled) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? null : new Bundle(params));
        events.add(event);
        Log.d(TAG, "logEvent " + origin + " " + name + " " + params);
    }

    public synchronized void setConditionalUserProperty(Bundle conditionalUserProperty) {
        String name = conditionalUserProperty.getString("name");
        if (name != null) {
            conditionalUserProperties.put(name, new Bundle(conditionalUserProperty));
        }
    }

    /** Sets whether measurement data is collected. */
    public void zza(boolean enabled) {
        dataCollectionEnabled = enabled;
    }

    private static boolean matches(Bundle property, String origin, String namePrefix) {
        String name = property.getString("name");
        return (origin == null || origin.equals(property.getString("origin")))
                && (namePrefix == null || (name != null && name.startsWith(namePrefix)));
    }
}
