package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The ad module's entry: one AdPlacement per placement type, built from the placement config on first use. */
public class AdManager {
    private static volatile AdManager instance;
    private static Context appContext;

    private final ModelCache loaders = new ModelCache();
    private final AdStorage storage = new AdStorage();

    private AdManager() {
    }

    public static AdManager getInstance() {
        // Double-checked locking. volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null until getInstance first runs. This method never creates an instance.
     */
    public static AdManager peekInstance() {
        return instance;
    }

    public AdManager init(Context context) {
        // The application context is kept so no Activity is held. It is static and shared across
        // calls.
        appContext = context.getApplicationContext();
        return this;
    }

    public static Context getContext() {
        return appContext;
    }

    /** The placement's loader, or null when the placement config has no such placement. */
    public AdPlacement getLoader(int placeType) {
        return loaders.getOrLoad(placeType);
    }

    public AdStorage getStorage() {
        return storage;
    }

    /** The show, click and reward counters by style and by day. */
    public StorageInfo getSettings() {
        return StorageInfo.getInstance(appContext);
    }

    /**
     * The context is not used.
     */
    public static JSONObject loadConfigJson(Context context) {
        return ConfigCache.loadConfig();
    }
}
