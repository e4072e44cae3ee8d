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
            JSONObject json = new JSONObject(this.key);
            this.data = json.optString("data");
            this.code = json.optInt("code");
            this.message = json.optString("msg");
            sg.bigo.ads.common.utils.PJ6871.Nk390(json.optInt("timestamp", 0));
            this.extras = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                if (!TextUtils.equals("data", name) && !TextUtils.equals("code", name) && !TextUtils.equals("msg", name)) {
                    this.extras.put(name, json.opt(name));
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
