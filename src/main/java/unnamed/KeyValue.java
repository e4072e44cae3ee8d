/*
 * AutoValue value type holding a non-null string key and value, created only through the static
 * create factory.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class KeyValue {
    static KeyValue create(String key, String value) {
        return new KeyValueImpl(key, value);
    }

    @Nonnull
    public abstract String getKey();

    @Nonnull
    public abstract String getValue();
}
