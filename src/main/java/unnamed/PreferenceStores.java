package unnamed;

import android.content.Context;

public class PreferenceStores {

    /**
     * Uses the application context, so a store never holds on to an activity.
     */
    public static KeyValueStorage get(Context context, String name) {
        return new KeyValueStorage(context.getApplicationContext(), name);
    }

    /**
     * The default store is the package name plus "_preferences"; for example, com.example.app
     * gives com.example.app_preferences.
     */
    public static KeyValueStorage get(Context context) {
        return get(context, context.getPackageName() + "_preferences");
    }

    public static KeyValueStorage getDefault(Context context) {
        return get(context);
    }

    public static KeyValueStorage getStorage(Context context) {
        return get(context);
    }

    public static KeyValueStorage open(Context context, String name) {
        return get(context, name);
    }

    public static KeyValueStorage getStore(Context context, String name) {
        return get(context, name);
    }
}
