package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melbelio.im.ad.AdStringDecoder;

public class ModelCache2 {
    private static ModelCache2 instance;
    private Map<Integer, AdContainer> cache = new HashMap();

    public static ModelCache2 getInstance() {
        if (instance == null) {
            instance = new ModelCache2();
        }
        return instance;
    }

    private static String cacheKey(int version) {
        return AdStringDecoder.decode("") + version;
    }

    public AdContainer load(int version) {
        AdContainer cc = (AdContainer) this.cache.get(Integer.valueOf(version));
        if (cc != null) {
            return cc;
        }
        String json = FileUtils2.readFile(AdFileStorage.get(), cacheKey(version), true);
        if (android.text.TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            AdContainer cc2 = AdContainer.fromJson(new JSONObject(json));
            if (cc2 == null) {
                return null;
            }
            cc2.setCached(true);
            this.cache.put(Integer.valueOf(version), cc2);
            return cc2;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    void save(AdContainer data) {
        if (data != null) {
            this.cache.put(Integer.valueOf(data.getSlotId()), data);
            try {
                FileUtils2.writeFile(AdFileStorage.get(), cacheKey(data.getSlotId()), StringUtil.toJsonString(data.getJson()), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
