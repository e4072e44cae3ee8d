package app.ad.sdk.data.model;

public class PlayableRequest extends CacheRequest {
    public PlayableRequest(AdData ad) {
        // A null item gives a null URL, and so a request that isValid rejects.
        super(ad, ad.item == null ? null : ad.item.playableUrl);
    }

    @Override
    public String getType() {
        return "playable";
    }
}
