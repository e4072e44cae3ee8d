package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One slot's waterfall as the ad server sends it, cached with the time it was last confirmed. */
public class AdContainer {
    // keys of the cache file this class writes itself
    private static final String slotKey = "slot";
    private static final String responseKey = "response";
    private static final String timestampKey = "timestamp";
    // keys of the ad server's response
    private static final String idKey = "id";
    private static final String tokenKey = "token";
    private static final String adsKey = "ads";

    private final int slotId;
    private final JSONObject response;
    private final List<WaterfallItem> ads = new ArrayList<>();
    private String id = "";
    private String token = "";
    /**
     * Set to the creation time. fromJson overwrites it with the saved time, or 0 if none was
     * saved.
     */
    private long timestamp = System.currentTimeMillis();
    private boolean cached;
    private boolean refreshed;

    /**
     * Built from local items, the stored response stays empty. getJson then saves no ads, and id
     * and token stay empty.
     */
    public AdContainer(int slotId, List<WaterfallItem> items) {
        this(slotId, new JSONObject());
        for (WaterfallItem item : items) {
            item.setContainer(this);
            ads.add(item);
        }
    }

    private AdContainer(int slotId, JSONObject response) {
        this.slotId = slotId;
        this.response = response;
    }

    public static AdContainer parse(int slotId, JSONObject response) {
        AdContainer container = new AdContainer(slotId, response);
        container.id = response.optString(idKey, "");
        container.token = response.optString(tokenKey, "");
        JSONArray array = response.optJSONArray(adsKey);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Null items are skipped. The index passed is the position in the server array,
                // counting skipped entries.
                WaterfallItem item = WaterfallItem.fromJson(array.optJSONObject(i), i);
                if (item != null) {
                    item.setContainer(container);
                    container.ads.add(item);
                }
            }
        }
        return container;
    }

    /** Reads what {@link #getJson()} wrote. */
    public static AdContainer fromJson(JSONObject json) {
        JSONObject response = json.optJSONObject(responseKey);
        // Returns null when there is no response object, so callers must handle a missing
        // container.
        if (response == null) {
            return null;
        }
        // The slot defaults to 0 when absent, and isValid rejects 0.
        AdContainer container = parse(json.optInt(slotKey), response);
        container.timestamp = json.optLong(timestampKey, 0L);
        return container;
    }

    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(slotKey, slotId);
            // The raw response is stored, not the parsed list, so a reload parses it again.
            json.put(responseKey, response);
            json.put(timestampKey, timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public List<WaterfallItem> getAds() {
        return ads;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Slot ids must be positive.
     */
    public boolean isValid() {
        return slotId > 0;
    }

    public boolean isEmpty() {
        return ads.isEmpty();
    }

    public boolean isFresh(int minutes) {
        // Math.abs makes a timestamp ahead of the clock count by its distance too. With minutes =
        // 30, the container is fresh under 1,800,000 ms. The long literal keeps the product from
        // overflowing int.
        return Math.abs(System.currentTimeMillis() - timestamp) < minutes * 60_000L;
    }

    @Override
    public String toString() {
        return slotId + " " + id + " " + ads;
    }
}
