package unnamed;

public enum ErrorCode implements AdResultCode {
    /**
     * Codes 1000 to 1002 are this SDK's own; fromCodes results carry the SSP's codes.
     */
    UNKNOWN(1000, "unknown error"),
    NO_AD(1001, "no ad to show"),
    EXPIRED(1002, "the ad has expired");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /** The failure of a zone whose SSP config has a status other than 20: the SSP's error code and status. */
    public static AdResultCode fromCodes(int status, int errorCode) {
        // The status goes only into the message, e.g. status 5 gives "zone status 5".
        return new ErrorInfoImpl(errorCode, "zone status " + status);
    }
}
