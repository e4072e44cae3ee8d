package defpackage;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parts of a request to the app's servers: the device description, the body and the headers.
 */
public class HeaderFactory {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /** The device and app the request comes from. */
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("package", context.getPackageName());
            json.put("model", Build.MODEL);
            json.put("os", Build.VERSION.SDK_INT);
            json.put("language", Locale.getDefault().getLanguage());
            json.put("country", Locale.getDefault().getCountry());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /** The (encrypted) content as a text body. */
    public static RequestBody createBody(String content) {
        return RequestBody.create(TEXT, content);
    }

    /** The headers of a text request (the content type; nothing here depends on the content or the flag). */
    public static Headers createHeaders(String content, boolean encrypted) {
        return new Headers.Builder()
                .add("Content-Type", TEXT.toString())
                .build();
    }
}
