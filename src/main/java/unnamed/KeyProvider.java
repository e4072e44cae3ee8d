package unnamed;

public interface KeyProvider<T> {
    /**
     * Generic accessor; the implementer chooses the key type.
     */
    T getKey();
}
