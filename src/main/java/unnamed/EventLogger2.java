package unnamed;

public final class EventLogger2 {
    private EventLogger2() {
    }

    public static void record(String name, long... values) {
        if (!DebugLog.isEnabled()) {
            return;
        }
        StringBuilder builder = new StringBuilder(name);
        for (long value : values) {
            builder.append(' ').append(value);
        }
        DebugLog.logDebug("EventLogger2", builder.toString());
    }
}
