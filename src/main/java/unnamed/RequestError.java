package unnamed;

public class RequestError {
    public int code;
    public String message;
}
