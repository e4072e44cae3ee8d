package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamMap {
    /**
     * Insertion order is kept; putting an existing key replaces its value in its original
     * position.
     */
    public final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public ParamMap put(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
