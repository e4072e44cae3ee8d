package app.net.http;

public enum RequestParam {
    requestData("request_data"),
    sign("sign"),
    timestamp("timestamp");

    public final String key;

    /**
     * key is the name sent. Only requestData differs from its key, which is "request_data".
     */
    RequestParam(String key) {
        this.key = key;
    }
}
