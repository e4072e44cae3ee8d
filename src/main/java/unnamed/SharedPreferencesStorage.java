package unnamed;

import android.content.Context;

public class SharedPreferencesStorage implements StorageProvider {
    private final Context context;

    public SharedPreferencesStorage(Context context) {
        // Keeps the application context, so no Activity is held.
        this.context = context.getApplicationContext();
    }
}
