// Stand-in for Firebase's app object (obfuscated gjV6onV): this device's single default app.
package com.google.firebase;

import android.content.Context;

public class gjV6onV {
    private static gjV6onV defaultApp;

    private final boolean dataCollectionDefaultEnabled = true;

    /** Initializes the default app (initializeApp) and gives it. */
    public static synchronized gjV6onV T31(Context context) {
        if (defaultApp == null) {
            defaultApp = new gjV6onV();
        }
        return defaultApp;
    }

    /** Whether this is the default app. */
    public boolean Zsh() {
        return true;
    }

    /** Whether data collection is on by default. */
    public boolean c53n() {
        return dataCollectionDefaultEnabled;
    }
}
