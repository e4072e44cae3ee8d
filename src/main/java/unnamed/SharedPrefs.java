package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    public final SharedPreferences preferences;
    /**
     * One editor is reused for every write.
     */
    public final SharedPreferences.Editor editor;

    public SharedPrefs(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        save();
    }

    public void save() {
        // apply writes asynchronously and reports no failure.
        editor.apply();
    }
}
