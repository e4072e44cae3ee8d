// Stand-in for the AppLovin SDK settings (com.applovin.sdk.AppLovinSdkSettings): verbose logging on or off.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
