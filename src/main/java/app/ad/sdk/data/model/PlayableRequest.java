package app.ad.sdk.data.model;

public class PlayableRequest extends CacheRequest {
    public PlayableRequest(AdData ad) {
        super(ad, ad.ad == null ? null : ad.ad.playableUrl);
    }

    @Override
    public String getType() {
        return "playable";
    }
}
