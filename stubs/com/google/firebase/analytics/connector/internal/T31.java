// Stand-in for Firebase's analytics connector helpers (obfuscated T31): checks of origins, event names
// and user properties, and conversion of conditional user properties to and from Bundles.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.AnalyticsApi;

public final class T31 {
    private T31() {
    }

    /** Whether the origin can log. */
    public static boolean Nk390(String origin) {
        return !TextUtils.isEmpty(origin);
    }

    /** Whether the event or property name with its parameters is acceptable. */
    public static boolean Nk390(String name, Bundle params) {
        return !TextUtils.isEmpty(name);
    }

    /** Whether the origin may log this event. */
    public static boolean T31(String origin, String name, Bundle params) {
        return Nk390(origin) && Nk390(name, params);
    }

    /** Prepares the parameters of an event before it is logged; nothing to add locally. */
    public static void Nk390(String origin, String name, Bundle params) {
    }

    /** Whether the conditional user property can be set. */
    public static boolean T31(AnalyticsApi.ConditionalUserProperty property) {
        return property != null && !TextUtils.isEmpty(property.name) && Nk390(property.origin);
    }

    public static AnalyticsApi.ConditionalUserProperty Nk390(Bundle bundle) {
        AnalyticsApi.ConditionalUserProperty property = new AnalyticsApi.ConditionalUserProperty();
        property.origin = bundle.getString("origin");
        property.name = bundle.getString("name");
        property.value = bundle.get("value");
        property.active = bundle.getBoolean("active");
        property.creationTimestamp = bundle.getLong("creationTimestamp");
        property.timeToLive = bundle.getLong("timeToLive");
        property.timestamp = bundle.getLong("timestamp");
        property.triggerTimeout = bundle.getLong("triggerTimeout");
        property.triggerEventName = bundle.getString("triggerEventName");
        property.triggerEventParams = bundle.getBundle("triggerEventParams");
        property.triggerEventOrigin = bundle.getString("triggerEventOrigin");
        property.timedOutEventName = bundle.getString("timedOutEventName");
        property.timedOutEventParams = bundle.getBundle("timedOutEventParams");
        property.expiredEventName = bundle.getString("expiredEventName");
        property.expiredEventParams = bundle.getBundle("expiredEventParams");
        return property;
    }

    public static Bundle Nk390(AnalyticsApi.ConditionalUserProperty property) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", property.origin);
        bundle.putString("name", property.name);
        Object value = property.value;
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean("value", (Boolean) value);
        } else if (value != null) {
            bundle.putString("value", String.valueOf(value));
        }
        bundle.putBoolean("active", property.active);
        bundle.putLong("creationTimestamp", property.creationTimestamp);
        bundle.putLong("timeToLive", property.timeToLive);
        bundle.putLong("timestamp", property.timestamp);
        bundle.putLong("triggerTimeout", property.triggerTimeout);
        bundle.putString("triggerEventName", property.triggerEventName);
        bundle.putBundle("triggerEventParams", property.triggerEventParams);
        bundle.putString("triggerEventOrigin", property.triggerEventOrigin);
        bundle.putString("timedOutEventName", property.timedOutEventName);
        bundle.putBundle("timedOutEventParams", property.timedOutEventParams);
        bundle.putString("expiredEventName", property.expiredEventName);
        bundle.putBundle("expiredEventParams", property.expiredEventParams);
        return bundle;
    }
}
