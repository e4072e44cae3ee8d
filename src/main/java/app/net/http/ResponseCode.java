package app.net.http;

public enum ResponseCode {
    /**
     * The only value, matching HTTP's 200.
     */
    SUCCESS(200);

    public final int code;

    ResponseCode(int code) {
        this.code = code;
    }
}
