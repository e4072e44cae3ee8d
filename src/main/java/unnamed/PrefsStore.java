package unnamed;

import android.content.SharedPreferences;

public class PrefsStore implements Preferences {
    private final AppHost host;

    public PrefsStore(AppHost host) {
        this.host = host;
    }

    @Override
    public String getLabel() {
        return EventTracker.getLabel();
    }

    /**
     * A value stored under the key with another type yields the default instead of throwing.
     */
    @Override
    public String getString(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            return prefs().getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Preferences are fetched from the host on every call, not cached.
     */
    private SharedPreferences prefs() {
        return host.getSharedPreferences();
    }
}
