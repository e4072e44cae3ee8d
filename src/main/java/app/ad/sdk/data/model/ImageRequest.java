package app.ad.sdk.data.model;

public class ImageRequest extends CacheRequest {
    public ImageRequest(AdData ad) {
        // A null item gives a null URL, and so a request that isValid rejects.
        super(ad, ad.item == null ? null : ad.item.imageUrl);
    }

    @Override
    public String getType() {
        return "image";
    }
}
