package unnamed;

import app.stat.StartMode;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Record {
    public long timestamp = -1;
    public int retryCount = 0;

    public StartMode type = StartMode.common;
    public JSONObject payload;
    public String payloadJson;

    public Record() {
    }

    public Record(StartMode type, JSONObject event) {
        this.type = type;
        payload = event;
        payloadJson = event.toString();
        timestamp = System.currentTimeMillis();

    }

    public JSONObject getPayload() {
        if (payload != null) {
            return payload;
        }
        if (!TextUtils.isEmpty(payloadJson)) {
            try {
                payload = new JSONObject(payloadJson);
                return payload;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return new JSONObject();
    }
}
