package unnamed;

/** Why AdLoadTask has no waterfall for a slot. */
public enum AdErrorCode {
    FILTERED,
    INVALID_CACHE,
    NO_NETWORK,
    EMPTY_RESULT,
    SERVER_ERROR;

    public static AdErrorCode fromError(String error) {
        // Every error string maps to SERVER_ERROR, and the text is not read.
        return SERVER_ERROR;
    }
}
