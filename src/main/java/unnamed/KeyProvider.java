package unnamed;

/**
 * Gives the key a value is found under.
 */
public interface KeyProvider<T> {
    T getKey();
}
