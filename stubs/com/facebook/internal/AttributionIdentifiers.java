// Stand-in for the Facebook SDK's com.facebook.internal.AttributionIdentifiers: isTrackingLimited(context) tells
// whether ad tracking is limited. No advertising id service is reached here, so nothing limits it.
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {
    public static boolean isTrackingLimited(Context context) {
        return false;
    }
}
