// Stand-in for Firebase's app object (com.google.firebase.FirebaseApp): this device's single default app.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final boolean dataCollectionDefaultEnabled = true;

    /** Initializes the default app and gives it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** Whether this is the default app. */
    public boolean isDefaultApp() {
        return true;
    }

    /** Whether data collection is on by default. */
    public boolean isDataCollectionDefaultEnabled() {
        // Always true; Firebase reads manifest and stored setting.
        return dataCollectionDefaultEnabled;
    }
}
