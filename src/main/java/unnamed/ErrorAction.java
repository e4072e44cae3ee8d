package unnamed;

/** Dispatch mode and queue: NORMAL batched, REALTIME as soon as the network allows, URGENT after a short delay. */
public enum ErrorAction {
    /**
     * fromCode returns the first constant with a matching code, so keep the codes unique.
     */
    NONE(0),
    NORMAL(1),
    REALTIME(2),
    URGENT(3);

    /** AnalyticDispatcher / TrackerHandler names (what 1, 2, 3). */
    public static final ErrorAction DEFAULT = NORMAL;
    public static final ErrorAction PRIORITY = REALTIME;
    public static final ErrorAction DELAYED = URGENT;

    /** TimedEvent names: start, pause, stop. */
    public static final ErrorAction REPORT = NORMAL;
    /**
     * Aliases are the same instances, so QUEUE == PRIORITY == RETRY holds and == works across
     * names.
     */
    public static final ErrorAction QUEUE = REALTIME;
    public static final ErrorAction RECORD = URGENT;

    /** ErrorClassifier results: STOP leaves the event to the default path. */
    public static final ErrorAction STOP = NORMAL;
    public static final ErrorAction RETRY = REALTIME;
    public static final ErrorAction RETRY_WITH_DELAY = URGENT;

    /** StatsSender's own queue, and the queue it fills a batch up from. */
    public static final ErrorAction PRIMARY = NORMAL;
    public static final ErrorAction SECONDARY = URGENT;

    private final int code;

    ErrorAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any code other than 1 to 3 gives NONE, so this never returns null.
     */
    public static ErrorAction fromCode(int code) {
        for (ErrorAction action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        return NONE;
    }
}
