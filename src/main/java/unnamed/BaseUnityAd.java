package unnamed;

import android.app.Activity;

import com.im.widget.ui.RequestActivity;

/** Base of the Unity Ads loaders; Unity fails a load and a show in one call, so one after startTask is a show's. */
public abstract class BaseUnityAd extends BaseAdLoader {
    /**
     * True once an ad has been handed over; it decides whether a Unity error counts as a load
     * failure or a show failure.
     */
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
        // Reset for each load, so an error before startTask fails the load.
        delivered = false;
        RequestActivity.start(getContext(), getActivity(), new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                loadAd(activity);
            }

            @Override
            public void onFailed() {
                // Without an activity to load in, the load fails.
                fail("no activity");
            }
        });
    }

    void startTask(AbstractAdRequest<?> task) {
        // Set before onLoaded, so any error that follows is treated as a show failure.
        delivered = true;
        onLoaded(task);
    }

    void display(AbstractAdRequest<?> request) {
        startTask(request);
    }

    void handleError(String error) {
        if (delivered) {
            handleShowError(error);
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
    void onShowClick() {
        handleClick();
    }

    void onAdClicked() {
        handleClick();
    }

    void onReward(AdExtras extras) {
        handleReward(extras);
    }
}
