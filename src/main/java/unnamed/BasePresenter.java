package unnamed;

import android.view.ViewGroup;

import java.util.List;

/** A placement's waterfall: its network loaders run in turn until one loads; the ad waits in the cache for its show. */
public class BasePresenter implements AdEventCallback, AdResultListener {
    /**
     * The placement this presenter serves; attach can swap it, and key() and the cache are always
     * read from the current one.
     */
    AdPlacement loader;
    /**
     * Wall-clock milliseconds of the last state change, set only through touch().
     */
    long lastStateTime;
    /** A request arrived while the waterfall was running. */
    boolean flagged;
    /** Show the next loaded ad at once. */
    boolean active;

    private ViewGroup parent;
    private int layoutId;
    private boolean loading;
    private int runs;
    private List<BaseAdLoader> waterfall;
    private int position;
    private AdSession showing;

    public BasePresenter(AdPlacement loader) {
        this.loader = loader;
    }

    private int key() {
        return loader.getConfig().key;
    }

    private void touch() {
        lastStateTime = System.currentTimeMillis();
    }

    void attach(AdPlacement loader) {
        this.loader = loader;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Not a pure query: it takes the cached ad out of the cache and shows it, returning false only
     * when the cache holds none.
     */
    boolean isReady() {
        AdSession session = loader.getAdCache().takeCached();
        if (session == null) {
            return false;
        }
        show(session);
        return true;
    }

    /**
     * Clears active first, so a later onAck cannot show a second ad for the same request.
     */
    private void show(AdSession session) {
        loader.log("show ", session.getStyle());
        touch();
        active = false;
        showing = session;
        if (loader.getConfig().getActivity() != null) {
            session.getCurrentInfo().setActivity(loader.getConfig().getActivity());
        }
        // An ad is attached to a view only after attachView has given one; without it the session
        // shows on its own.
        if (parent != null) {
            session.attachTo(parent, layoutId);
        }
        session.show();
    }

    boolean isShowing() {
        return showing != null;
    }

    boolean isLoading() {
        return loading;
    }

    void attachView(ViewGroup parent, int layoutId) {
        this.parent = parent;
        this.layoutId = layoutId;
    }

    void onCachedAd(AdSession session) {
        touch();
    }

    void onPending() {
        flagged = true;
    }

    /**
     * A call while the waterfall runs is dropped, and a disabled placement fails at once without
     * loading; runs counts the attempts that really start.
     */
    void requestAd() {
        if (loading) {
            return;
        }
        if (!loader.isEnabled()) {
            AdListenerRegistry.getInstance().notifyAdLoadFailed(key(), AdError2.create("placement disabled"));
            return;
        }
        loading = true;
        runs++;
        touch();
        SessionConfig config = loader.getConfig();
        new AdLoadTask().setListener(this)
                .load(new AdRequestParams(AdManager.getContext(), config.key, config.priority, null));
    }

    @Override
    public void onSuccess(AdContainer container) {
        // runs is passed as the attempt number, so the factory sees 1 on the first request, 2 on
        // the second, and so on.
        List<BaseAdLoader> loaders = loader.requestFactory.create(container, runs);
        waterfall = AdFrequencyManager.getInstance().applyFrequencyCap(key(), loaders);
        // Starts at -1 because next() increments before reading, so the first loader tried is at
        // 0.
        position = -1;
        next();
    }

    @Override
    public void onError(AdErrorCode errorCode) {
        finish(AdError2.create(String.valueOf(errorCode)));
    }

    /**
     * Past the last loader, or with no waterfall, the request ends as "no fill".
     */
    private void next() {
        position++;
        if (waterfall == null || position >= waterfall.size()) {
            finish(AdError2.create("no fill"));
            return;
        }
        BaseAdLoader current = waterfall.get(position);
        current.setCallback(this);
        current.load();
    }

    /**
     * Clears loading and flagged so the next requestAd can start a fresh waterfall.
     */
    private void finish(AdError2 error) {
        loading = false;
        flagged = false;
        waterfall = null;
        AdListenerRegistry.getInstance().notifyAdLoadFailed(key(), error);
    }

    /** A loader finished: with an ad, or with null when it failed or timed out. */
    @Override
    public void onAdLoaded(AdSession session) {
        if (session == null) {
            // A null after finish or release is ignored, so a late timeout cannot restart a
            // finished waterfall.
            if (loading) {
                next();
            }
            return;
        }
        // The first ad loaded ends the waterfall; the remaining loaders are not tried.
        loading = false;
        flagged = false;
        waterfall = null;
        loader.getAdCache().store(session);
        AdListenerRegistry.getInstance().notifyAdLoaded(key(), session);
    }

    @Override
    public void onAdShowFailed(AdSession session, AdError2 error) {
        // Only the failing session itself is cleared; a failure of another session leaves the
        // current one showing.
        if (showing == session) {
            showing = null;
        }
        AdListenerRegistry.getInstance().notifyAdShowFailed(key(), session, error);
    }

    @Override
    public void onAdRewarded(AdSession session, AdExtras extras) {
        AdListenerRegistry.getInstance().notifyAdReward(key(), session, extras);
    }

    @Override
    public void onAdClicked(AdSession session) {
        AdListenerRegistry.getInstance().notifyAdClicked(key(), session);
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
        AdListenerRegistry.getInstance().notifyAdLoadFailed(key(), error);
    }

    @Override
    public void onAdClosed(AdSession session) {
        if (showing == session) {
            showing = null;
        }
        loader.getAdCache().markShown(session);
        AdListenerRegistry.getInstance().notifyAdClosed(key(), session);
    }

    @Override
    public void onAdImpression(AdSession session) {
        // Only CachedAd and SponsoredAd hosts count toward the frequency cap; every impression is
        // still reported.
        if (session != null && (session.getHost() instanceof CachedAd || session.getHost() instanceof SponsoredAd)) {
            AdFrequencyManager.getInstance().recordShown(key());
        }
        AdListenerRegistry.getInstance().notifyAdShown(key(), session);
    }

    // What the placement hears back through AdListenerRegistry (BaseSession).

    void onShow(AdSession session) {
        touch();
        showing = session;
    }

    void onAck(AdSession session) {
        touch();
        // A request marked active shows the cached ad as soon as the ack arrives.
        if (active) {
            isReady();
        }
    }

    void onCancel(AdSession session) {
        touch();
    }

    void onCallback(AdSession session) {
        touch();
    }

    void onError(AdError2 error) {
        touch();
        active = false;
    }

    void setError(AdError2 error, boolean active) {
        touch();
        this.active = active;
    }

    void start() {
        touch();
    }

    /**
     * Disposes any loaders still in the waterfall and resets every flag, so the presenter can
     * request again afterwards.
     */
    void release() {
        if (waterfall != null) {
            for (BaseAdLoader each : waterfall) {
                each.dispose();
            }
        }
        waterfall = null;
        loading = false;
        flagged = false;
        active = false;
        showing = null;
        parent = null;
    }
}
