package app.ad.sdk.data.model;

public class VideoRequest extends CacheRequest {
    public VideoRequest(AdData ad) {
        super(ad, ad.ad == null ? null : ad.ad.videoUrl);
    }

    @Override
    public String getType() {
        return "video";
    }
}
