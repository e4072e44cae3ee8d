package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melbelio.im.ad.AdStringDecoder;

/** Each slot's AdContainer by slot id: kept in memory and in a hex-encoded file in AdFileStorage's directory. */
public class AdContainerCache {
    private static AdContainerCache instance;
    private Map<Integer, AdContainer> cache = new HashMap();

    public static AdContainerCache getInstance() {
        if (instance == null) {
            instance = new AdContainerCache();
        }
        return instance;
    }

    private static String cacheKey(int slotId) {
        return AdStringDecoder.decode("") + slotId;
    }

    /**
     * Memory is checked first. A file read is parsed once, then kept in memory and marked cached.
     */
    public AdContainer load(int slotId) {
        AdContainer cached = this.cache.get(Integer.valueOf(slotId));
        if (cached != null) {
            return cached;
        }
        // Returns null when there is no file, the file is empty, or it doesn't parse.
        String json = TextFileUtils.readFile(AdFileStorage.get(), cacheKey(slotId), true);
        if (android.text.TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            AdContainer container = AdContainer.fromJson(new JSONObject(json));
            if (container == null) {
                return null;
            }
            container.setCached(true);
            this.cache.put(Integer.valueOf(slotId), container);
            return container;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    void save(AdContainer data) {
        if (data != null) {
            // Memory is updated before the file write, so a failed write still leaves this
            // process's copy in place.
            this.cache.put(Integer.valueOf(data.getSlotId()), data);
            try {
                TextFileUtils.writeFile(AdFileStorage.get(), cacheKey(data.getSlotId()), StringUtil.toJsonString(data.getJson()), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
