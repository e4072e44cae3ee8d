package unnamed;

import org.json.JSONObject;

import com.melbelio.im.ad.AdStringDecoder;

public class RemoteConfig extends BaseJsonList {

    int maxEntries = 10;

    int intervalMinutes = 10;

    int batchSize = 2;

    // Only a value of 1 turns this on; a missing value counts as off
    boolean enabled = false;

    // Each number is clamped to its allowed range
    @Override
    public void onItemParsed(int index, JSONObject jObject) {
        maxEntries = Math.max(0, Math.min(50, jObject.optInt(AdStringDecoder.decode(""), maxEntries)));
        intervalMinutes = Math.max(0, Math.min(1440, jObject.optInt(AdStringDecoder.decode(""), intervalMinutes)));
        batchSize = Math.max(0, Math.min(20, jObject.optInt(AdStringDecoder.decode(""), batchSize)));
        enabled = jObject.optInt(AdStringDecoder.decode(""), 2) == 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return AdStringDecoder.decode("") + maxEntries +
                AdStringDecoder.decode("") + intervalMinutes +
                AdStringDecoder.decode("") + batchSize +
                AdStringDecoder.decode("") + enabled +
                "}";
    }
}
