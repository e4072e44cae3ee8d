package app.net.http;

/**
 * A server answer: its code and message, the raw body (kept in requestId) and the data parsed from it.
 */
public class ApiResponse<T> {
    public int code;
    public String message;
    public String requestId;
    public T data;

    public ApiResponse(String body) {
        this.requestId = body;
    }
}
