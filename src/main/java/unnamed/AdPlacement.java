package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melbelio.im.business.BusinessStringDecoder;

import java.util.Map;

/**
 * A placement owns its logger, dispatcher, cache and request factory, plus one presenter chosen
 * from the config's modes.
 */
public class AdPlacement<T extends BasePresenter> extends BaseSession implements AdEventCallback {

    AdPlacement(ConfigItem config) {
        super(config);
        this.eventLogger = new SessionTimer(this);
        this.dispatcher = new AdEventDispatcher(this);
        this.adCache = new AdCacheManager(this);
        this.requestFactory = new RequestFactory(this.config);

        // The modes are checked in this order, so dialogMode wins over timestampMode, which wins
        // over presenterMode. With none set, the plain BasePresenter is used.
        if (config.dialogMode) {
            this.presenter = new AdDialogPresenter(this);
        } else if (config.timestampMode) {
            this.presenter = new TimestampPresenter(this);
        } else if (config.presenterMode) {
            this.presenter = new TimerPresenter(this);
        } else {
            this.presenter = new BasePresenter(this);
        }
    }

    public boolean loadAd() {
        return this.loadAd((Map)null);
    }

    public AdPlacement addCallback(AdEventCallback callback) {
        this.dispatcher.addListener(callback);
        return this;
    }

    public void sendEvent(@Nullable Map<String, Object> extra) {
        this.eventLogger.sendEvent(extra);
    }

    public SessionConfig getConfig() {
        return this.config;
    }

    protected void onLoadStart() {
        this.log(new Object[]{BusinessStringDecoder.decode("CBQHCxANBw==")});
        this.eventLogger.markLoadStart();
        this.onAdLoadFailed(AdError2.DEFAULT_ERROR);
    }

    public int getRetryLimit() {
        return this.config.options.retryLimit;
    }

    /**
     * While checkRateLimit() is true, this returns false and leaves the extras untouched.
     * Otherwise it stores the extras and returns the presenter's readiness.
     */
    public boolean loadAd(Map<String, Object> extra) {

        if(checkRateLimit()) {
            return false;
        } else {
            this.setExtras(extra);
            return this.showCachedAd(true);
        }
    }

    // Uses a cached ad if there is one, else waits for a running load or starts a new request.
    public AdPlacement handleState() {
        // The cache is checked first, so a cached ad is served even while a load is running. A
        // running load is waited on rather than started again.
        AdSession cached = this.adCache.getCached();
        if (cached != null) {
            this.presenter.onCachedAd(cached);
            this.dispatcher.postLoad(cached);
            this.log(new Object[]{BusinessStringDecoder.decode("jsLbj8nyjtjx")});
            return this;
        }
        if (this.isLoading()) {
            this.presenter.onPending();
            this.log(new Object[]{BusinessStringDecoder.decode("GRAYHRASHxwHD1kPBFUbDQQUDgYd")});
            return this;
        }
        this.requestAd();
        return this;
    }

    public boolean hasCachedAd() {
        return this.adCache.hasCached();
    }

    public int getPriority() {
        return this.config.priority;
    }

    public AdPlacement setupListeners() {
        this.dispatcher.activate();
        return this;
    }

    public void sendFailure(@Nullable Map<String, Object> extra) {
        this.eventLogger.sendEventAsync(extra);
    }

    public int getMaxRetry() {
        return this.config.options.maxRetry;
    }

    /**
     * A rate-limited call returns at once. Otherwise the presenter is attached and made active
     * before either the cached path or handleState runs.
     */
    public AdPlacement load(@Nullable Map<String, Object> extra) {
        if(checkRateLimit()) {
            return this;
        } else {
            this.setExtras(extra);
            this.presenter.attach(this);
            this.presenter.setActive(true);
            if(this.hasCachedAd()) {
                this.showCachedAd(false);
            } else {
                this.handleState();
            }

            return this;
        }
    }

    /**
     * attach only re-attaches this placement to the presenter. The result is the presenter's
     * isReady(), not a record of anything having been shown.
     */
    private boolean showCachedAd(boolean attach) {
        if(attach) {
            this.presenter.attach(this);
        }

        return this.presenter.isReady();
    }

    public AdPlacement attachActivity(Activity activity) {
        this.config.setActivity(activity);
        return this;
    }

    public AdPlacement attachView(ViewGroup parent, int gravity) {
        this.presenter.attachView(parent, gravity);
        return this;
    }

    /** Shows the placement's loaded ad now (into the attached view, if any); false when it has none. */
    public boolean show() {
        return this.showCachedAd(false);
    }

    public boolean isShowing() {
        return this.presenter.isShowing();
    }

    public boolean isLoading() {
        return this.presenter.isLoading();
    }

    public void requestAd() {
        this.presenter.requestAd();
    }

    /** The extras of the last load or show call. */
    public Map<String, Object> getCallExtras() {
        return this.getExtras();
    }
}
