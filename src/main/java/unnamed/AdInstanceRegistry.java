package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdInstanceRegistry {

    private Map<String, AdInstance> instances = new HashMap<>();

    public Map<String, AdInstance> getInstances() {
        return instances;
    }

    public AdInstance getInstance(String key) {
        return instances.get(key);
    }

    public void putInstance(String key, AdInstance ad) {
        instances.put(key, ad);

    }
}
