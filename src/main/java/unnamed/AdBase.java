package unnamed;

import android.app.Activity;

/** Base of the Mintegral loaders: loadAd is the network request; the names below are the ones they call. */
public abstract class AdBase extends BaseAdLoader {

    protected abstract void loadAd();

    /**
     * Always reports ready.
     */
    @Override
    protected boolean isReady() {
        return true;
    }

    /**
     * Does nothing, because the request starts from buildRequest through loadAd.
     */
    @Override
    protected void doLoad() {
    }

    @Override
    protected void buildRequest() {
        loadAd();
    }

    Activity currentActivity() {
        return getActivity();
    }

    /**
     * onAdReady and notifyLoaded both report a load. onError and notifyLoadFailed both report a
     * failure.
     */
    void onAdReady(AbstractAdRequest<?> request) {
        onLoaded(request);
    }

    void notifyLoaded(AbstractAdRequest<?> request) {
        onLoaded(request);
    }

    void onError(String error) {
        fail(error);
    }

    void notifyLoadFailed(String error) {
        fail(error);
    }

    /**
     * In each group of names below, every name goes to the same show, show-error, close, click or
     * reward handler.
     */
    void onShown() {
        onPlayStart();
    }

    void onAdShown() {
        onPlayStart();
    }

    void notifyAdShown() {
        onPlayStart();
    }

    void onShowError(String error) {
        handleShowError(error);
    }

    void onShowFailed(String error) {
        handleShowError(error);
    }

    void notifyShowFailed(String error) {
        handleShowError(error);
    }

    void onClosed() {
        handleClose();
    }

    void onAdClosed() {
        handleClose();
    }

    void notifyAdClosed() {
        handleClose();
    }

    void onClicked() {
        handleClick();
    }

    void onAdClicked() {
        handleClick();
    }

    void notifyAdClicked() {
        handleClick();
    }

    void onReward(AdExtras extras) {
        handleReward(extras);
    }
}
