package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThresholdStore {
    private static Map<String, Double> thresholds = Collections.emptyMap();

    private ThresholdStore() {
    }

    public static synchronized void save(Map<String, Double> values) {
        thresholds = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
