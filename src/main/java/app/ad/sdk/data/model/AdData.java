package app.ad.sdk.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

import app.ad.core.AdInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One ad from a response, with the creatives cached for it. requestTime is the start of the
 * elapsed_time reported when the video fails to cache.
 */
public class AdData {
    public AdItem item;
    public AdInfo info;
    public String zoneId;
    public String requestId;
    public String impId;
    public String adKey;
    public long requestTime;
    public long expireTime;
    public CacheRequest videoAsset;
    public CacheRequest imageAsset;
    public CacheRequest playable;
    public CacheRequest primaryRequest;
    public CacheRequest secondaryRequest;

    /**
     * Files a downloaded asset by its type. Video also becomes primaryRequest and playable becomes
     * secondaryRequest. Image fills only imageAsset, and other types are ignored. A second asset
     * of the same type replaces the first.
     */
    public void attachAsset(CacheRequest request) {
        switch (request.getType()) {
            case "video":
                videoAsset = request;
                primaryRequest = request;
                break;
            case "playable":
                playable = request;
                secondaryRequest = request;
                break;
            case "image":
                imageAsset = request;
                break;
            default:
                break;
        }
    }

    /**
     * Serializable because the whole item goes into the show intent as an extra.
     */
    public static class AdItem implements Serializable {
        public String id;
        public String packageName;
        public String creativeId;
        public String campaignId;
        /** The click URL. */
        public String url;
        /** Blocked creative attributes (OpenRTB battr). */
        public int battr;
        /** The creatives the ad is made of ("video", "image", "playable"). */
        public String[] slots = new String[0];
        public String iconUrl;
        public String imageUrl;
        public String videoUrl;
        public String playableUrl;
        public String appName;
        public String appDesc;
        public float rating;
        public String callToAction;
        public String[] showUrls = new String[0];
        public String[] clickUrls = new String[0];
        public String[] completeUrls = new String[0];

        /**
         * The org.json opt getters don't throw here. A missing string gives "", a missing int or
         * rating gives 0, and a missing array or tracking object leaves an empty array.
         */
        public static AdItem fromJson(JSONObject json) {
            AdItem item = new AdItem();
            item.id = json.optString("id");
            item.packageName = json.optString("package_name");
            item.creativeId = json.optString("creative_id");
            item.campaignId = json.optString("campaign_id");
            item.url = json.optString("click_url");
            item.battr = json.optInt("battr");
            item.slots = strings(json.optJSONArray("slots"));
            item.iconUrl = json.optString("icon_url");
            item.imageUrl = json.optString("image_url");
            item.videoUrl = json.optString("video_url");
            item.playableUrl = json.optString("playable_url");
            item.appName = json.optString("app_name");
            item.appDesc = json.optString("app_desc");
            item.rating = (float) json.optDouble("rating", 0);
            item.callToAction = json.optString("cta");
            JSONObject tracking = json.optJSONObject("tracking");
            if (tracking != null) {
                item.showUrls = strings(tracking.optJSONArray("show"));
                item.clickUrls = strings(tracking.optJSONArray("click"));
                item.completeUrls = strings(tracking.optJSONArray("complete"));
            }
            return item;
        }

        /**
         * A null array gives an empty one, so the array fields are never null after fromJson.
         */
        private static String[] strings(JSONArray array) {
            if (array == null) {
                return new String[0];
            }
            String[] out = new String[array.length()];
            for (int i = 0; i < out.length; i++) {
                out[i] = array.optString(i);
            }
            return out;
        }

        @Override
        public String toString() {
            // The video URL is added only when it is non-empty; the other URLs are left out.
            return "AdItem{id='" + id + "', package='" + packageName + "', creative='" + creativeId
                    + "', campaign='" + campaignId + "', slots=" + Arrays.toString(slots)
                    + (TextUtils.isEmpty(videoUrl) ? "" : ", video='" + videoUrl + "'") + '}';
        }
    }
}
