package unnamed;

public final class CallbackLogger {

    public static void logCallback(String message) {
        AdLog.logAtLevel(0, "Callback", message);
    }
}
