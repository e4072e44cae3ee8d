package app.net.http;

/** A server answer; requestId holds the raw body. */
public class ApiResponse<T> {
    public int code;
    public String message;
    public String requestId;
    public T data;

    public ApiResponse(String body) {
        this.requestId = body;
    }
}
