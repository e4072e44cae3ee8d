package app.net.http;

/**
 * The headers of a POST: the default ones and the content type of its body.
 */
public class RequestHeaders extends DefaultHeaders {
    public RequestHeaders(String contentType) {
        put("Content-Type", contentType == null || contentType.isEmpty() ? "application/json" : contentType);
    }
}
