package app.net.http;

/**
 * The fields of a POST body: the encrypted request data, its sign and the send time.
 */
public enum RequestParam {
    requestData("request_data"),
    sign("sign"),
    timestamp("timestamp");

    public final String key;

    RequestParam(String key) {
        this.key = key;
    }
}
