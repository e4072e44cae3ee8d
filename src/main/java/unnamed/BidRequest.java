package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.core.AdTrackerProvider;
import ad.tracking.SspConfigManager;
import ad.sdk.core.data.media.MimeType;
import com.pangu.android.sdk.AdType;

public class BidRequest extends BidPayload {
    public String requestId;
    public String tagId;            //广告位Id
    public String impressionId;     //展示Id

    public BidRequest(String tagId, String requestId, String impressionId) {
        this.tagId = tagId;
        this.requestId = requestId;
        this.impressionId = impressionId;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("device", new DeviceInfoPayload().buildDeviceInfo());
            jsonObject.put("imp", buildImpressions());

            JSONObject userJson = new JSONObject();
            try {
                userJson.put("id", AdTrackerProvider.getUuid(((SdkManager) AdTrackerProvider.getInstance()).context));
            } catch (JSONException e) {
                e.printStackTrace();
                userJson = null;
            }

            jsonObject.put("user", userJson);
            jsonObject.put("app", new AppInfoProvider().buildJson());
            jsonObject.put("id", requestId);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final JSONArray buildImpressions() {
        JSONArray imp = new JSONArray();

        JSONObject item = null;
        try {
            item = new JSONObject();
            BidResponse bidResponse = ((SspConfigManager) AdTrackerProvider.getSspConfigManager()).getZoneConfig(tagId);
            if (!BidResponse.isEmpty(bidResponse)) {
                BidResponse.BidFloor bidFloor = bidResponse.bidFloor;
                if (bidFloor != null) {
                    item.put("bid_floor", bidFloor.value);
                    item.put("bid_floor_cur", bidFloor.currency);
                }
                item.put("tag_id", tagId);
                item.put("imp_id", impressionId);

                boolean video = false;
                boolean banner = false;
                int type = bidResponse.adType.getValue();
                if (type == AdType.VIDEO.getValue() || type == AdType.REWARDED.getValue()) {
                    video = true;
                }
                if (type == AdType.REWARDED.getValue()) {
                    banner = true;
                }

                if (video) {
                    BidResponse.Video videoAd = bidResponse.video;
                    if (videoAd != null) {
                        JSONObject json = videoAd.content;
                        json.put("companion_ad", AdTrackerProvider.getCompanionAd());
                        JSONArray array = new JSONArray();
                        for (MimeType mime : MimeType.mimeTypes) {
                            array.put(mime.mime);
                        }
                        json.put("mimes", array);
                        item.put("video", json);
                    }
                }
                if (banner) {
                    BidResponse.Banner bannerAd = bidResponse.banner;
                    if (bannerAd != null) {
                        JSONObject json = bannerAd.content;
                        json.put("mimes", AdTrackerProvider.getBannerMimes());
                        item.put("banner", json);
                    }
                }
            }
        } catch (JSONException e) {
            item = null;
        }
        imp.put(item);
        return imp;
    }
}
