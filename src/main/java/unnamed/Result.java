package unnamed;

/**
 * A value published through a Dispatcher to the ValueListeners subscribed to its type.
 */
public class Result<T> {
    private final T payload;

    public Result(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
