package app.net.http;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONObject;

/** One call of unnamed.NetworkTask; a POST sends params encrypted, the callback runs on the client's thread. */
public class HttpRequest {
    public String url;
    public HttpMethod method = HttpMethod.GET;
    public String content = "application/json";
    public JSONObject params = new JSONObject();
    public Callback callback;

    /**
     * A null params keeps the empty JSONObject, so params is never null after this constructor.
     * method is taken as given, null included.
     */
    public HttpRequest(String url, HttpMethod method, JSONObject params, Callback callback) {
        this.url = url;
        this.method = method;
        if (params != null) {
            this.params = params;
        }
        this.callback = callback;
    }

    public interface Callback {
        void onFailure(IOException e);

        void onResponse(Response response);
    }
}
