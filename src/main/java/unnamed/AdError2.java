package unnamed;

public class AdError2 {
    /**
     * Has code -1 and an empty message. create keeps this code and uses its own message.
     */
    public static final AdError2 DEFAULT_ERROR = new AdError2(-1, "");

    private final int code;
    private final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError2 create(String message) {
        return new AdError2(DEFAULT_ERROR.code, message);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // For example, code -1 and message "timeout" give "-1 timeout".
        return code + " " + message;
    }
}
