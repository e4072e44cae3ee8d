package unnamed;

public class SplashAdRequest extends AbstractAdRequest<SplashAdData> {

    public SplashAdRequest(SplashAdData data) {
        super(data);
        this.adHandler = new SplashAdPresenter();
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.release();
        }
        super.clearState();
    }
}
