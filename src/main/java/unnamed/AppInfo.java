package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.melbelio.im.utils.StringCipher;

import java.io.File;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {

    @Deprecated
    public static final String legacyKey;

    private static final String idKey;

    private static final String trackingKey;

    private static final String idFileName;

    private static final String obbDirName;

    public static final String prefsName;

    private static KeyValueStorage cachedPrefs;

    static {
        // The results of these decode calls are not used.
        StringCipher.decode("");
        StringCipher.decode("");
        StringCipher.decode("");
        StringCipher.decode("");
        StringCipher.decode("");
        StringCipher.decode("");
        legacyKey = StringCipher.decode("");
        StringCipher.decode("");
        StringCipher.decode("");
        prefsName = StringCipher.decode("");
        idKey = StringCipher.decode("");
        trackingKey = StringCipher.decode("");
        idFileName = StringCipher.decode("");
        obbDirName = StringCipher.decode("");
    }

    public static interface IdCallback {
        void onResult(String id);
    }

    @SuppressLint("MissingPermission")
    public static String getAndroidId(Context context) {
        return "";
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static String getIdDirectory(Context context) {
        return context.getApplicationContext().getObbDir() + File.separator + obbDirName;
    }

    @SuppressLint("MissingPermission")
    public static String getAdvertisingId(Context context) {
        return "";
    }

    private static String fetchAdvertisingId(Context context) {
        String aid = "";
        try {
            Class.forName(StringCipher.decode(""));
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null && adInfo.getId() != null) {
                aid = adInfo.getId();
            }
            return aid;
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static void getIdAsync(Context context, IdCallback callback) {
        String id = getStoredId(context);
        if (TextUtils.isEmpty(id)) {
            MainThreadRunner.post(() -> loadIdWithCallback(context, callback));
        } else if (callback != null) {
            callback.onResult(id);
        }
    }

    private static void loadIdWithCallback(Context context, IdCallback callback) {
        String id = getOrFetchId(context);
        if (callback != null) {
            callback.onResult(id);
        }
    }

    public static String getIdSync(Context context) {
        String id = getStoredId(context);

        if (TextUtils.isEmpty(id)) {
            MainThreadRunner.post(() -> refreshIdAsync(context));
            if (TextUtils.isEmpty(id)) {
                id = "";
            }
        }
        return id;
    }

    private static void refreshIdAsync(Context context) {
        getOrFetchId(context);
    }

    public static String getOrCreateId(Context context) {
        String id = migrateLegacyId(context);
        if (!TextUtils.isEmpty(id)) {
            storeIdInFile(context, id);
        } else {
            String obbDir = getIdDirectory(context);
            FileUtils.createDir(obbDir);
            id = FileUtils.readFile(obbDir + File.separator + StringUtil.encode(idFileName));
            if (TextUtils.isEmpty(id)) {
                id = generateUuid(context);
            }
            storeIdInPrefs(context, id);
        }
        return id;
    }

    private static void storeIdInFile(Context context, String id) {
        String obbDir = getIdDirectory(context);
        FileUtils.createDir(obbDir);

        String filePath = obbDir + File.separator + StringUtil.encode(idFileName);
        if (TextUtils.isEmpty(FileUtils.readFile(filePath))) {
            FileUtils.writeString(id, filePath);
        }
    }

    private static void storeIdInPrefs(Context context, String id) {
        KeyValueStorage prefs = getPrefs(context);
        prefs.setString(idKey, id);
    }

    private static String migrateLegacyId(Context context) {
        KeyValueStorage legacyPrefs = PreferenceStores.getDefault(context);
        KeyValueStorage prefs = getPrefs(context);

        String id = legacyPrefs.getString(idKey, "");
        if (!TextUtils.isEmpty(id)) {
            prefs.setString(idKey, id);
            legacyPrefs.removeKey(idKey);
            return id;
        }

        id = legacyPrefs.getString(legacyKey, "");
        if (!TextUtils.isEmpty(id)) {
            prefs.setString(idKey, id);
            legacyPrefs.removeKey(legacyKey);
            return id;
        }

        return getPrefs(context).getString(idKey, "");
    }

    private static String generateUuid(Context context) {
        return UUID.randomUUID().toString();
    }

    public static String getOrFetchId(Context context) {
        String id = getStoredId(context);

        if (TextUtils.isEmpty(id)) {
            id = fetchAdvertisingId(context);
            storeTrackingId(context, id);
        }
        return id;
    }

    public static String getStoredId(Context context) {
        KeyValueStorage prefs = getPrefs(context);

        if (!prefs.contains(trackingKey)) {
            return null;
        }
        return prefs.getString(trackingKey, null);
    }

    private static KeyValueStorage getPrefs(Context context) {
        KeyValueStorage prefs = cachedPrefs;
        if (prefs == null) {
            prefs = PreferenceStores.open(context, prefsName);
            cachedPrefs = prefs;
        }
        return prefs;
    }

    /** The app's ids as JSON: the kept uuid, the advertising id (empty until fetched) and the Android id. */
    public static String getDetail(Context context) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("uuid", getOrCreateId(context));
            detail.put("ad_id", getIdSync(context));
            detail.put("android_id", getAndroidId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail.toString();
    }

    public static void storeTrackingId(Context context, String key) {
        KeyValueStorage prefs = getPrefs(context);
        prefs.setString(trackingKey, key);
    }
}
