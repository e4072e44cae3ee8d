package unnamed;

public class ViewHolderWrapper extends AbstractAdRequest<SplashHandlerWrapper> {
    public ViewHolderWrapper(SplashHandlerWrapper splashHandlerWrapper) {
        super(splashHandlerWrapper);
        this.adHandler = new BannerAdPresenter();
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.destroy();
        }
        super.clearState();
    }
}
