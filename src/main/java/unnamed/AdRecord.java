package unnamed;

/** One value of a package's install-attribution record: its key and the value read or to write. */
public class AdRecord<T> {
    public final String key;
    /**
     * Null until a value is read or set.
     */
    public T value;

    public AdRecord(String key) {
        this.key = key;
    }
}
