package app.net.http;

public class RequestHeaders extends DefaultHeaders {
    public RequestHeaders(String contentType) {
        // A null or empty type falls back to "application/json". The default headers are already
        // in place from the superclass.
        put("Content-Type", contentType == null || contentType.isEmpty() ? "application/json" : contentType);
    }
}
