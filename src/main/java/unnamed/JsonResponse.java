package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponse extends KeyedRequest {
    private String data;
    public int code;
    public String message;
    public Map<String, Object> extras;

    public JsonResponse(@NonNull AdRequest2 request) {
        super(request);
        try {
            JSONObject jSONObject = new JSONObject(this.key);
            this.data = jSONObject.optString("data");
            this.code = jSONObject.optInt("code");
            this.message = jSONObject.optString("msg");
            sg.bigo.ads.common.utils.PJ6871.Nk390(jSONObject.optInt("timestamp", 0));
            this.extras = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                if (!TextUtils.equals("data", str) && !TextUtils.equals("code", str) && !TextUtils.equals("msg", str)) {
                    this.extras.put(str, jSONObject.opt(str));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.data = "";
            this.code = 1005;
            this.message = "Invalid response.";
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return this.data;
    }
}
