package unnamed;

import android.content.Context;

/**
 * Opens the KeyValueStorage of a preferences file by name (Android keeps one SharedPreferences per name).
 */
public class PreferenceStores {

    public static KeyValueStorage get(Context context, String name) {
        return new KeyValueStorage(context.getApplicationContext(), name);
    }
}
