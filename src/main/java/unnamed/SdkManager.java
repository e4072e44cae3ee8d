package unnamed;

import android.content.Context;

/** Handed out by AdTrackerProvider; the one made is PanguSdkManager, which adds the SDK's parts. */
public class SdkManager {
    public Context context;
    /**
     * Each manager starts with its own AppConfig, which getConfig returns.
     */
    public AppConfig config = new AppConfig();

    public AppConfig getConfig() {
        return config;
    }
}
