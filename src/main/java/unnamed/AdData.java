package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorAction;

/**
 * 广告.
 */
public class AdData {

    private long timestamp = -1;
    private int retryCount = 0;
    private JSONObject json;
    private String jsonString;
    private ErrorAction state = ErrorAction.NONE;

    AdData() {
    }

    AdData(ErrorAction action, JSONObject j) {
        state = action;
        json = j;
        jsonString = j.toString();
        timestamp = System.currentTimeMillis();
    }


    void setRetryCount(int count) {
        retryCount = count;
    }


    void setTimestamp(long timeSta) {
        timestamp = timeSta;
    }

    public void setJsonString(String js) {
        jsonString = js;
    }

    public void setState(int state) {
        this.state = ErrorAction.fromCode(state);
    }

    void ignoreTimestamp(long timeout) {
    }

    public ErrorAction getState() {
        return state;
    }

    int getStateCode() {
        return state.getCode();
    }

    public JSONObject getJson() {
        if (json != null) {
            return json;
        }
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                return json = new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return new JSONObject();
    }


    public String getJsonString() {
        return jsonString;
    }

    int getRetryCount() {
        return retryCount;
    }


    long getTimestamp() {
        return timestamp;
    }
}
