package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.runtime.queue.LoadCallback;
import app.stat.StatContext;
import app.stats.report.ReportSettings;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Sends all records as one JSON body {"events": [...]} and hands the result to a StatDataCallback.
 */
public class DefaultReporter implements Reporter {
    public StatContext statContext;
    public OkHttpClient client;

    public DefaultReporter(StatContext statContext) {
        this.statContext = statContext;
    }

    public ReportSettings getOptions() {
        // Created lazily and cached on the shared StatContext, so every reporter on it sees the
        // same settings.
        if (statContext.reportSettings == null) {
            statContext.reportSettings = new ReportSettings(statContext.prefs);
        }
        return statContext.reportSettings;
    }

    public void upload(List<Record> records, LoadCallback callback) {
        ReportSettings options = getOptions();
        // An unparsable url gives null, and the records go straight back through onLoadFailed.
        HttpUrl url = HttpUrl.parse(options.getUrl());
        JSONObject body = new JSONObject();
        JSONArray events = new JSONArray();
        for (Record record : records) {
            events.put(record.getPayload());
        }
        try {
            body.put("events", events);
        } catch (JSONException e) {
            // A JSON failure takes the same path as a bad url.
            url = null;
        }
        if (url == null) {
            callback.onLoadFailed(records);
            return;
        }
        // Built once, with the timeouts in effect at the first upload. Later changes to them do
        // not apply.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(options.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(options.readTimeoutMillis, TimeUnit.MILLISECONDS)
                    .build();
        }
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()))
                .build();
        StatDataCallback answer = new StatDataCallback(callback);
        // The callback is given the records so it can report them as loaded or failed.
        answer.records = records;
        client.newCall(request).enqueue(answer);
    }
}
