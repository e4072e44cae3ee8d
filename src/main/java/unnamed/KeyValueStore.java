package unnamed;

public interface KeyValueStore {
    String get(String key);

    /**
     * Single-entry access; load gives every entry at once.
     */
    void put(String key, String value);

    /** Every entry, as one JSON object of key to value; null when the store is empty. */
    String load();
}
