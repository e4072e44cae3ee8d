package app.net.http;

/** A server answer: the raw body and what is parsed from it. */
public class ApiResponse<T> {
    public int code;
    public String message;
    public String body;
    public T data;

    /**
     * Only body is set here; code, message and data keep their defaults until filled.
     */
    public ApiResponse(String body) {
        this.body = body;
    }
}
