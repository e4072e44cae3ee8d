package app.ad.sdk.data.model;

public class ImageRequest extends CacheRequest {
    public ImageRequest(AdData ad) {
        super(ad, ad.ad == null ? null : ad.ad.imageUrl);
    }

    @Override
    public String getType() {
        return "image";
    }
}
