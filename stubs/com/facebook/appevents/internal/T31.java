// Stand-in for an obfuscated Facebook SDK app events helper (com.facebook.appevents.internal.T31):
// Nk390(activity) gives the root view of the activity's window, or null.
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class T31 {
    public static View Nk390(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
