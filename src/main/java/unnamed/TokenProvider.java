package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class TokenProvider {
    private static final String KEY_TOKEN = "core_token";
    private static volatile TokenProvider instance;

    private KeyValueStorage prefs;
    private String token = "";

    public static TokenProvider getInstance() {
        if (instance == null) {
            synchronized (TokenProvider.class) {
                if (instance == null) {
                    instance = new TokenProvider();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        prefs = PreferenceStores.get(context);
        token = prefs.getString(KEY_TOKEN, "");
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized void setToken(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        token = value;
        if (prefs != null) {
            prefs.setString(KEY_TOKEN, value);
        }
    }
}
