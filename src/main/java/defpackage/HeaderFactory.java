package defpackage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Iterator;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.ConfigLoader;

/**
 * Merges the app fields and device fields into one JSON object, and toString returns it as text.
 */
public class HeaderFactory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final JSONObject info;

    private HeaderFactory(JSONObject info) {
        this.info = info;
    }

    public static HeaderFactory create(Context context) {
        JSONObject info = getClientInfo(context);
        JSONObject device = getDeviceInfo(context);
        try {
            // Device keys are put after client keys, so a key present in both ends up with the
            // device value.
            for (Iterator<String> keys = device.keys(); keys.hasNext(); ) {
                String key = keys.next();
                info.put(key, device.get(key));
            }
        } catch (JSONException e) {
            // A failed put is only logged. The info may lack fields, but it is never null.
            e.printStackTrace();
        }
        return new HeaderFactory(info);
    }

    public static JSONObject getClientInfo(Context context) {
        JSONObject client = new JSONObject();
        try {
            client.put("package", context.getPackageName());
            // If the package lookup fails, only the version fields are lost and the rest is still
            // filled in.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                client.put("version_name", packageInfo.versionName);
                client.put("version_code", packageInfo.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            client.put("config_version", ConfigLoader.getVersion(context));
            client.put("uuid", AppInfo.getOrCreateId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return client;
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject device = new JSONObject();
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("os_version", Build.VERSION.RELEASE);
            device.put("sdk_int", Build.VERSION.SDK_INT);
            device.put("language", locale.getLanguage());
            device.put("country", locale.getCountry());
            device.put("ad_id", AppInfo.getIdSync(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return device;
    }

    /**
     * The body is not read. Only the encrypted flag picks the text or JSON content type.
     */
    public static Headers createHeaders(String body, boolean encrypted) {
        return Headers.of("Content-Type", (encrypted ? TEXT : JSON).toString());
    }

    public static RequestBody createBody(String body) {
        // A null body is sent as an empty body, and the body's media type is always text.
        return RequestBody.create(TEXT, body == null ? "" : body);
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
