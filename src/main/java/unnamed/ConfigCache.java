/*
 * Builds a process-wide, lazily created map from integer id to ConfigItem out of JSON loaded
 * through ConfigLoader. The first getInstance call runs the constructor. It walks an array inside
 * one section of the root object, builds a ConfigItem from each entry and keys it by that item's
 * id. Later calls reuse the same map, so the configuration is read once per process.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigCache {
    private static volatile ConfigCache instance;
    /**
     * Keyed by ConfigItem.id; a later entry with the same id replaces the earlier one, so the last
     * one in the array wins.
     */
    private HashMap<Integer, ConfigItem> items = new HashMap<>();

    public static JSONObject loadConfig() {
        return ConfigLoader.loadConfig(AdManager.getContext(), com.melbelio.im.business.StringDecoder.decode("ChE="));
    }

    private ConfigCache() {
        JSONObject root = loadConfig();
        if (root != null) {
            JSONObject section = root.optJSONObject(com.melbelio.im.business.StringDecoder.decode("ChEKNwYFAA=="));
            JSONArray slotsArray = section != null
                    ? section.optJSONArray(com.melbelio.im.business.StringDecoder.decode("GxoaAQEIBBsa"))
                    : null;
            // A missing root, section or array, or an empty array, leaves the map empty, and get
            // then returns null for every id.
            if (slotsArray != null) {
                int length = slotsArray.length();
                if (length > 0) {
                    items.clear();
                    for (int i = 0; i < length; i++) {
                        JSONObject itemJson = slotsArray.optJSONObject(i);
                        // optJSONObject returns null for array elements that are not objects, so
                        // those entries are skipped.
                        if (itemJson != null) {
                            ConfigItem item = new ConfigItem(itemJson);
                            items.put(item.id, item);
                            DebugLog.logDebug(com.melbelio.im.business.StringDecoder.decode("KhEKKSUo"), item.toString());
                        }
                    }
                }
            }
        }
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads once it is assigned.
     */
    public static ConfigCache getInstance() {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache();
                }
            }
        }
        return instance;
    }

    public ConfigItem get(int id) {
        return items.get(id);
    }

    @Override
    public String toString() {
        if (items.isEmpty())
            return com.melbelio.im.business.StringDecoder.decode("DhgZHAxMDxQdCQ==");
        StringBuilder sb = new StringBuilder();
        Set<Integer> keys = items.keySet();
        for (Integer key : keys) {
            ConfigItem item = items.get(key);
            sb.append(item.toString());
        }
        return sb.toString();
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller show up in get and
     * toString.
     */
    public HashMap<Integer, ConfigItem> getItems() {
        return items;
    }
}
