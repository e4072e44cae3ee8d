package unnamed;

import com.pangu.android.sdk.AdType;

import org.json.JSONException;
import org.json.JSONObject;

/** A zone's SSP config: status 20 = may load; the SSP sends "ttl" in seconds, a kept config its "expire_time". */
public class BidResponse {
    public String zoneId;
    /**
     * Stays PlacementId unless fromJson sets it.
     */
    public AdType adType = AdType.PlacementId;
    public int status;
    public int errorCode;
    public long expireTime;
    public BidFloor bidFloor;
    public Video video;
    public Banner banner;

    public static class BidFloor {
        public double value;
        public String currency;
    }

    public static class Video {
        public JSONObject content;
    }

    public static class Banner {
        public JSONObject content;
    }

    /**
     * fromJson turns a missing zone_id into "", so such a response counts as empty too.
     */
    public static boolean isEmpty(BidResponse response) {
        return response == null || response.zoneId == null || response.zoneId.isEmpty();
    }

    public static String toDebugString(BidResponse response) {
        return response == null ? "null" : response.toJson().toString();
    }

    /**
     * Returns null for unparsable text; missing numeric fields read as 0.
     */
    public static BidResponse fromJson(String text, boolean cached) {
        try {
            JSONObject json = new JSONObject(text);
            BidResponse response = new BidResponse();
            response.zoneId = json.optString("zone_id");
            response.adType = AdType.fromValue(json.optInt("ad_type"));
            response.status = json.optInt("status");
            response.errorCode = json.optInt("error_code");
            // For example, a ttl of 300 read at time T expires at T + 300000 ms; a kept config
            // already holds that absolute time.
            response.expireTime = cached ? json.optLong("expire_time")
                    : System.currentTimeMillis() + json.optLong("ttl") * 1000L;
            if (json.has("bid_floor")) {
                response.bidFloor = new BidFloor();
                // Read only when the key is present; a missing currency becomes USD.
                response.bidFloor.value = json.optDouble("bid_floor", 0);
                response.bidFloor.currency = json.optString("bid_floor_cur", "USD");
            }
            JSONObject video = json.optJSONObject("video");
            if (video != null) {
                response.video = new Video();
                response.video.content = video;
            }
            JSONObject banner = json.optJSONObject("banner");
            if (banner != null) {
                response.banner = new Banner();
                response.banner.content = banner;
            }
            return response;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Writes the absolute expire_time and not ttl, so its output must be read back with cached set
     * to true.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("zone_id", zoneId);
            json.put("ad_type", adType.getValue());
            json.put("status", status);
            json.put("error_code", errorCode);
            json.put("expire_time", expireTime);
            if (bidFloor != null) {
                json.put("bid_floor", bidFloor.value);
                json.put("bid_floor_cur", bidFloor.currency);
            }
            if (video != null) {
                json.put("video", video.content);
            }
            if (banner != null) {
                json.put("banner", banner.content);
            }
        } catch (JSONException e) {
            // A put error is only printed, and the JSON built so far is still returned.
            e.printStackTrace();
        }
        return json;
    }
}
