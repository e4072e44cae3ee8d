package unnamed;

import org.json.JSONObject;

public class ThresholdConfig extends BaseJsonList {
    int limit;
    int window;
    int interval;
    int minCount;
    int percentThreshold;
    String primaryText = "";
    String secondaryText = "";
    String bothText = "";

    @Override
    public void onItemParsed(int index, JSONObject item) {
        limit = item.optInt("limit", limit);
        window = item.optInt("window", window);
        interval = item.optInt("interval", interval);
        minCount = item.optInt("min_count", minCount);
        percentThreshold = item.optInt("percent", percentThreshold);
        primaryText = item.optString("primary_text", primaryText);
        secondaryText = item.optString("secondary_text", secondaryText);
        bothText = item.optString("both_text", bothText);
    }
}
