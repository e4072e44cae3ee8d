package unnamed;

/**
 * An event a Dispatcher delivers to its ValueListeners: its type and its payload.
 */
public class Result<T> {
    private final Class<T> type;
    private final T payload;

    public Result(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    public Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }
}
