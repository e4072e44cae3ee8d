package unnamed;

/** Debug log of a counter: its name followed by the values. */
public final class CounterLog {
    private CounterLog() {
    }

    /**
     * Nothing is built while debug logging is off. For example, record("hits", 3, 5) logs "hits 3
     * 5".
     */
    public static void record(String name, long... values) {
        if (!DebugLog.isEnabled()) {
            return;
        }
        StringBuilder builder = new StringBuilder(name);
        for (long value : values) {
            builder.append(' ').append(value);
        }
        DebugLog.logDebug("CounterLog", builder.toString());
    }
}
