// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal.FetchedAppSettings);
// EeU() (obfuscated) gives the raw AAM rules it holds.
package com.facebook.internal;

public class FetchedAppSettings {
    private final String rawAamRules;

    public FetchedAppSettings(String rawAamRules) {
        this.rawAamRules = rawAamRules;
    }

    public String EeU() {
        return rawAamRules;
    }
}
