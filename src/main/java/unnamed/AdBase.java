package unnamed;

import android.app.Activity;

/** Base of the Mintegral loaders: loadAd is the network request; the names below are the ones they call. */
public abstract class AdBase extends BaseAdLoader {

    protected abstract void loadAd();

    @Override
    protected boolean isReady() {
        return true;
    }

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
        onError2(error);
    }

    void onShowFailed(String error) {
        onError2(error);
    }

    void notifyShowFailed(String error) {
        onError2(error);
    }

    void onClosed() {
        onClosed2();
    }

    void onAdClosed() {
        onClosed2();
    }

    void notifyAdClosed() {
        onClosed2();
    }

    void onClicked() {
        finishShow();
    }

    void onAdClicked() {
        finishShow();
    }

    void notifyAdClicked() {
        finishShow();
    }

    void onReward(AdExtras extras) {
        handleError(extras);
    }
}
