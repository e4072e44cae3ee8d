package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestDispatcher {
    public static final String KEY_UPLOAD_URL = "analytic_upload_url";

    public interface Callback {
        void onResult(boolean ok);
    }

    private final AppHost host;

    public RequestDispatcher(AppHost host) {
        this.host = host;
    }

    public void dispatch(final List<AdData> items, final Callback callback) {
        // With an empty upload URL nothing is sent, and the callback reports failure right away,
        // on the calling thread.
        String url = host.getPreferences().getString(KEY_UPLOAD_URL, "");
        if (TextUtils.isEmpty(url)) {
            DebugLog.logDebug(EventTracker.tag, "no upload url");
            callback.onResult(false);
            return;
        }
        JSONArray events = new JSONArray();
        for (AdData item : items) {
            events.put(item.getJson());
        }
        JSONObject body = new JSONObject();
        try {
            body.put("events", events);
        } catch (JSONException e) {
            callback.onResult(false);
            return;
        }
        host.getApiClient().post(url, body.toString(), new ApiClient.Callback() {
            @Override
            public void onResponse(int code, String text) {
                // Success needs a 2xx code and a "received" count equal to the number sent. For
                // example, 3 sent with 200 and received 2 gives false.
                callback.onResult(code / 100 == 2 && receivedCount(text) == items.size());
            }

            @Override
            public void onFailure(Exception e) {
                DebugLog.logDebug(EventTracker.tag, "upload failed: " + e);
                callback.onResult(false);
            }
        });
    }

    /**
     * Returns -1 when the text is null, is not JSON, or has no usable "received" field, so such a
     * reply never counts as success.
     */
    static int receivedCount(String text) {
        try {
            return new JSONObject(text).optInt("received", -1);
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }
}
