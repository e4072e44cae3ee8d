package unnamed;

public class PlaceholderHandler {
    public PlaceholderHandler(BaseUnityAd baseUnityAd) {
    }

    public void release() {
    }
}
