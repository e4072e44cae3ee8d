package unnamed;

import com.melbelio.im.business.StringDecoder;

import java.util.HashMap;

public class ModelCache {
    private HashMap<Integer, AdPlacement> cache = new HashMap<>();

    public void put(int placeConfigId, AdPlacement model) {
        cache.put(placeConfigId, model);
    }

    public AdPlacement get(int placeConfigId) {
        return cache.get(placeConfigId);
    }

    public AdPlacement getOrLoad(int placeConfigId) {
        AdPlacement m = get(placeConfigId);
        if (m == null) {
            final ConfigItem config = ConfigCache.getInstance().get(placeConfigId);
            if (config != null) {
                m = new AdPlacement<>(config);
                put(placeConfigId, m);
            } else {
                DebugLog.logError(StringDecoder.decode("KhEKKSUo"), StringDecoder.decode("BRodSBMIBRFJKRExBAYAHBwOBU8=") + placeConfigId);
            }
        }
        if (m != null) {
            m.eventLogger.markResumed();
        }
        return m;
    }
}
