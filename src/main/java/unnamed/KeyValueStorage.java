/*
 * Wraps one SharedPreferences file and a single editor created with it. Reads go straight to the
 * preferences. The put methods stage changes on the shared editor and write them only when
 * commitNow is true or commit is called later. The set methods always write at once. Staged
 * changes are not seen by the get methods until committed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.melbelio.im.utils.StringCipher;

public class KeyValueStorage {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public KeyValueStorage(Context context, String name) {
        // The default preferences are used only when name equals the decoded string, and any other
        // name opens a private file of that name.
        this.prefs = TextUtils.equals(name, StringCipher.decode("")) ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    private boolean commitChanges() {
        // apply updates memory at once and writes to disk in the background, so from Gingerbread
        // on no write result is available. The method returns true on both paths, ignoring
        // commit's result as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            this.editor.apply();
        } else {
            this.editor.commit();
        }
        return true;
    }

    public float getFloat(String pName, float pDefault) {
        return this.prefs.getFloat(pName, pDefault);
    }

    public int getInt(String pName, int pDefault) {
        return this.prefs.getInt(pName, pDefault);
    }

    public long getLong(String pName, long pDefault) {
        return this.prefs.getLong(pName, pDefault);
    }

    public String getString(String pName, String pDefault) {
        return this.prefs.getString(pName, pDefault);
    }

    public void clearAll() {
        // Only stages the clear, so stored data stays until the next commit. Keys put on the same
        // editor before that commit survive it, since the editor applies the clear first.
        this.editor.clear();
    }

    public void putFloat(String pName, float pValue, boolean commitNow) {
        this.editor.putFloat(pName, pValue);
        if (commitNow) {
            commit();
        }
    }

    public void putInt(String pName, int pValue, boolean commitNow) {
        this.editor.putInt(pName, pValue);
        if (commitNow) {
            commit();
        }
    }

    public void putLong(String pName, long pValue, boolean commitNow) {
        this.editor.putLong(pName, pValue);
        if (commitNow) {
            commit();
        }
    }

    public void putString(String pName, String pValue, boolean commitNow) {
        this.editor.putString(pName, pValue);
        if (commitNow) {
            commit();
        }
    }

    public void putBoolean(String pName, boolean pValue, boolean commitNow) {
        this.editor.putBoolean(pName, pValue);
        if (commitNow) {
            commit();
        }
    }

    public boolean contains(String key) {
        return this.prefs.contains(key);
    }

    public boolean getBoolean(String pName, boolean pDefault) {
        return this.prefs.getBoolean(pName, pDefault);
    }

    public void removeKey(String pName) {
        // Unlike the put methods, removal always commits at once, which also writes any other
        // changes staged on the shared editor.
        this.editor.remove(pName);
        commit();
    }

    public void setFloat(String pName, float pValue) {
        putFloat(pName, pValue, true);
    }

    public void setInt(String pName, int pValue) {
        putInt(pName, pValue, true);
    }

    public void setLong(String pName, long pValue) {
        putLong(pName, pValue, true);
    }

    public void setString(String pName, String pValue) {
        putString(pName, pValue, true);
    }

    public void setBoolean(String pName, boolean pValue) {
        putBoolean(pName, pValue, true);
    }

    public boolean commit() {
        return commitChanges();
    }
}
