package app.net.http;

/**
 * Codes of the SDK servers' answers.
 */
public enum ResponseCode {
    SUCCESS(200);

    public final int code;

    ResponseCode(int code) {
        this.code = code;
    }
}
