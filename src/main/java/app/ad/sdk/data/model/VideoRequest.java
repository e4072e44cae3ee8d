package app.ad.sdk.data.model;

public class VideoRequest extends CacheRequest {
    public VideoRequest(AdData ad) {
        // A null item gives a null URL, and so a request that isValid rejects.
        super(ad, ad.item == null ? null : ad.item.videoUrl);
    }

    @Override
    public String getType() {
        return "video";
    }
}
