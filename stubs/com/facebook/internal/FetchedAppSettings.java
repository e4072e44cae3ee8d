// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal.FetchedAppSettings): the raw AAM rules
// and the restrictive data setting JSON it holds.
package com.facebook.internal;

public class FetchedAppSettings {
    private final String rawAamRules;
    private final String restrictiveDataSetting;

    public FetchedAppSettings(String rawAamRules, String restrictiveDataSetting) {
        this.rawAamRules = rawAamRules;
        this.restrictiveDataSetting = restrictiveDataSetting;
    }

    public String getRawAamRules() {
        return rawAamRules;
    }

    public String getRestrictiveDataSetting() {
        return restrictiveDataSetting;
    }
}
