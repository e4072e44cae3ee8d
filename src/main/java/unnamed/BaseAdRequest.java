package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseAdRequest {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    protected final int requestId = nextId.getAndIncrement();
    protected final Map<String, Object> params;
    protected final BigoRequestInfo info;
    protected final ParseCallback<String> callback;

    public BaseAdRequest(@NonNull Map<String, Object> params, @NonNull BigoRequestInfo info, @NonNull ParseCallback<String> callback) {
        this.params = params;
        this.info = info;
        this.callback = callback;
    }

    @NonNull
    protected abstract String getReportUrl();

    public void execute() {
        ThreadManager.post(3, this::send);
    }

    private void send() {
        int status = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getReportUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            if (status / 100 != 2) {
                callback.onFailure(requestId, status, status, connection.getResponseMessage() + "", null);
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                callback.onSuccess(requestId, body.toString("UTF-8"));
            }
        } catch (Exception e) {
            callback.onFailure(requestId, -1, status, String.valueOf(e.getMessage()), e);
        }
    }
}
