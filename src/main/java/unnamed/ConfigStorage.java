package unnamed;

import android.content.Context;

import com.pangu.android.PanguConfig;

/** The SDK's stored settings: one not stored reads as its own key; decrypt leaves a plain value as it is. */
public class ConfigStorage {
    private final Context context;

    public ConfigStorage(Context context) {
        this.context = context;
    }

    public String getString(String key) {
        // A key that is not stored reads back as the key itself, never null.
        return context.getSharedPreferences(PanguConfig.PREFS, Context.MODE_PRIVATE).getString(key, key);
    }

    /**
     * Any failure, including input that is not ciphertext, returns the input unchanged.
     */
    public String decrypt(String value) {
        try {
            return CryptoUtil.decrypt(value, CryptoUtil.SDK_KEY);
        } catch (Exception e) {
            return value;
        }
    }
}
