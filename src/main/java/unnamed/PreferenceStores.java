package unnamed;

import android.content.Context;

// Minimal for CountryManager (B12); the B11 branch writes the full class
public class PreferenceStores {

    // the app's default preferences file
    public static KeyValueStorage getStorage(Context context) {
        return new KeyValueStorage(context, context.getPackageName() + "_preferences");
    }
}
