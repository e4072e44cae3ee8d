package unnamed;

/**
 * Holds a payload that cannot be changed after construction.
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
