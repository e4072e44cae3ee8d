package unnamed;

/**
 * The error a failed request ends with: a code and a message.
 */
public class RequestError {
    public int code;
    public String message;
}
