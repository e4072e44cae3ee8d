package unnamed;

/**
 * A store of string values by key.
 */
public interface KeyValueStore {
    String get(String key);

    void put(String key, String value);
}
