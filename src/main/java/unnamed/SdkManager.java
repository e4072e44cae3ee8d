package unnamed;

import android.content.Context;

/**
 * The Pangu SDK manager as its service locator hands it out (app.ad.core.AdTrackerProvider): the app
 * context and the app settings. PanguSdkManager, the one made, extends it with the SDK's parts.
 */
public class SdkManager {
    public Context context;
    public AppConfig config = new AppConfig();

    public AppConfig getConfig() {
        return config;
    }
}
