package unnamed;

import com.melbelio.im.business.StringDecoder;

import java.util.HashMap;

public class ModelCache {
    private HashMap<Integer, AdLoader2> cache = new HashMap<>();

    public void put(int placeConfigId, AdLoader2 model) {
        cache.put(placeConfigId, model);
    }

    public AdLoader2 get(int placeConfigId) {
        return cache.get(placeConfigId);
    }

    public AdLoader2 getOrLoad(int placeConfigId) {
        AdLoader2 m = get(placeConfigId);
        if (m == null) {
            final ConfigItem config = ConfigCache.getInstance().get(placeConfigId);
            if (config != null) {
                m = new AdLoader2<>(config);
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
