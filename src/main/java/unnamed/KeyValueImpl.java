package unnamed;

/** The value class AutoValue would generate for KeyValue, written by hand. */
final class KeyValueImpl extends KeyValue {
    private final String key;
    private final String value;

    KeyValueImpl(String key, String value) {
        // Both fields are never null, so equals and hashCode need no null checks.
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "KeyValue{key=" + key + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any KeyValue with the same key and value, not only this class.
        if (o instanceof KeyValue) {
            KeyValue that = (KeyValue) o;
            return key.equals(that.getKey()) && value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, key and value, so equal objects hash alike.
        return (key.hashCode() * 1000003) ^ value.hashCode();
    }
}
