package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** HTTP for the analytic upload: a JSON POST, answered on OkHttp's thread. */
public class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface Callback {
        void onResponse(int code, String text);

        void onFailure(Exception e);
    }

    private final OkHttpClient client;

    public ApiClient(AppHost host) {
        ReportConfig config = new TimeoutConfig(host);
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public void post(String url, String json, final Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.onResponse(response.code(), response.body() == null ? "" : response.body().string());
                } finally {
                    response.close();
                }
            }
        });
    }
}
