package unnamed;

import android.app.Activity;

import com.im.widget.ui.RequestActivity;

/**
 * Base of the Unity Ads loaders: gets an activity (the app's, else a RequestActivity started for it) and hands it
 * to the loader's loadAd, which loads the placement and hands on its show task as the loaded ad. The names below
 * are the ones the Unity loaders use for the loader's events; Unity reports a load and a show failure through the
 * same call, so a failure after the show task was handed on is a show failure.
 */
public abstract class BaseUnityAd extends BaseAdLoader {
    private boolean delivered;

    protected abstract void loadAd(Activity activity);

    @Override
    protected boolean isReady() {
        return true;
    }

    @Override
    protected void doLoad() {
    }

    @Override
    protected void buildRequest() {
        delivered = false;
        RequestActivity.start(getContext(), getActivity(), new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                loadAd(activity);
            }

            @Override
            public void onFailed() {
                fail("no activity");
            }
        });
    }

    /** The placement loaded: its show task is the loaded ad. */
    void startTask(AbstractAdRequest<?> task) {
        delivered = true;
        onLoaded(task);
    }

    void display(AbstractAdRequest<?> request) {
        startTask(request);
    }

    void handleError(String error) {
        if (delivered) {
            onError2(error);
        } else {
            fail(error);
        }
    }

    void onAdFailed(String error) {
        handleError(error);
    }

    void onShowStart() {
        onPlayStart();
    }

    void onAdStarted() {
        onPlayStart();
    }

    /** A click on the shown ad. */
    void performLoad() {
        finishShow();
    }

    void onAdClicked() {
        finishShow();
    }

    void onReward(AdExtras extras) {
        handleError(extras);
    }
}
