// Stand-in for Firebase's app object (obfuscated gjV6onV): this device's single default app.
package com.google.firebase;

public class gjV6onV {
    private final boolean dataCollectionDefaultEnabled = true;

    /** Whether this is the default app. */
    public boolean Zsh() {
        return true;
    }

    /** Whether data collection is on by default. */
    public boolean c53n() {
        return dataCollectionDefaultEnabled;
    }
}
