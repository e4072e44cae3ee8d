package unnamed;

public class NoopAdLoader {
    public NoopAdLoader(BaseUnityAd ad) {
    }

    public void load() {
    }
}
