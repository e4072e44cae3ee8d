package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.melbelio.im.business.StringDecoder;

public class AdEventDispatcher {

    private List<AdEventCallback> activeListeners = new ArrayList<AdEventCallback>();
    private List<AdEventCallback> pendingListeners = new ArrayList<AdEventCallback>();
    AdPlacement logger;

    AdEventDispatcher(AdPlacement logger) {
        this.logger = logger;
    }

    private void dispatchShow(final AdSession session) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdImpression(session);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdImpression(session);
        }
    }

    private void dispatchClose(final AdSession session) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdClosed(session);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdClosed(session);
        }
    }

    private void dispatchClick(final AdSession session) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdClicked(session);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdClicked(session);
        }
    }

    private void dispatchLoad(final AdSession session) {
        // Interstitials get an immediate callback when the config enables it
        if ((session.getStyle().isInterstitial()) && this.logger.getConfig().config.showOnLoad) {
            this.postCallback(session, new AdExtras());
        }
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdLoaded(session);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdLoaded(session);
        }
        this.pendingListeners.clear();
    }


    public void addListener(AdEventCallback callback) {
        if (callback == null) {
            return;
        }
        this.logger.log(StringDecoder.decode("") + callback.toString());
        this.pendingListeners.remove(callback);
        if (!this.activeListeners.contains(callback)) {
            this.activeListeners.add(callback);
        }
    }

    /** Makes the listeners that wait for one result (pending) regular listeners. */
    void activate() {
        for (AdEventCallback callback : this.pendingListeners) {
            if (!this.activeListeners.contains(callback)) {
                this.activeListeners.add(callback);
            }
        }
        this.pendingListeners.clear();
    }

    public void clearPending() {
        this.pendingListeners.clear();
    }

    void postClose(final AdSession session) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdEventDispatcher.this.dispatchClose(session);
            }
        });
    }

    void postLoad(final AdSession session) {
        MainThreadRunner.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                AdEventDispatcher.this.dispatchLoad(session);
            }
        });
    }

    private void dispatchCallback(final AdSession session, final AdExtras extras) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdRewarded(session, extras);
        }
        for (final Object listener : this.pendingListeners.toArray()) {
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdRewarded(session, extras);
            this.logger.log(StringDecoder.decode("") + listener.toString());
        }

    }

    void postCallback(final AdSession session, final AdExtras extras) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdEventDispatcher.this.dispatchCallback(session, extras);
            }
        });
    }


    void postError(final AdError2 error) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdEventDispatcher.this.dispatchError(error);
            }
        });
    }

    void postFailure(final AdSession session, final AdError2 error) {
        MainThreadRunner.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AdEventDispatcher.this.dispatchFailure(session, error);
            }
        });
    }

    private void dispatchError(final AdError2 error) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdLoadFailed(error);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdLoadFailed(error);
        }
        this.pendingListeners.clear();
    }

    public void postShow(final AdSession session) {
        MainThreadRunner.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                AdEventDispatcher.this.dispatchShow(session);
            }
        });
    }

    void reset() {
        this.logger.log(StringDecoder.decode(""));
        this.pendingListeners.clear();
    }

    private void dispatchFailure(final AdSession session, final AdError2 error) {
        for (Object listener : this.activeListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdShowFailed(session, error);
        }
        for (Object listener : this.pendingListeners.toArray()) {
            this.logger.log(StringDecoder.decode("") + listener.toString());
            AdEventCallback callback = (AdEventCallback) listener;
            callback.onAdShowFailed(session, error);
        }
        this.pendingListeners.clear();
    }

    void postClick(final AdSession session) {
        MainThreadRunner.runOnMainThread(new Runnable() {

            @Override
            public void run() {
                AdEventDispatcher.this.dispatchClick(session);
            }
        });
    }

}
