package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class PrefsCompat {
    private static PrefsCompat instance;

    private PrefsCompat() {
        new EditorCompat();
    }

    public static PrefsCompat getInstance() {
        if (instance == null)
            instance = new PrefsCompat();

        return instance;
    }

    public static final class EditorCompat {
        EditorCompat() {
        }

        public static void applyOrCommit(@NonNull SharedPreferences.Editor editor) {
            try {
                editor.apply();
            } catch (AbstractMethodError unused) {
                editor.commit();
            }
        }
    }
}
