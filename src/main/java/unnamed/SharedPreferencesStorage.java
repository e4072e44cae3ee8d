package unnamed;

import android.content.Context;

/**
 * The host's StorageProvider, kept on the application context.
 */
public class SharedPreferencesStorage implements StorageProvider {
    private final Context context;

    public SharedPreferencesStorage(Context context) {
        this.context = context.getApplicationContext();
    }
}
