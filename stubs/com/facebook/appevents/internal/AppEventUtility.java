// Stand-in for the Facebook SDK's app events helper (com.facebook.appevents.internal.AppEventUtility):
// getRootView(activity) gives the root view of the activity's window, or null.
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class AppEventUtility {
    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
