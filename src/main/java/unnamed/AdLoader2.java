package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melbelio.im.business.BusinessStringDecoder;

import java.util.Map;

public class AdLoader2<T extends BasePresenter> extends BaseSession implements AdCallback2 {

    AdLoader2(ConfigItem config) {
        super(config);
        this.eventLogger = new SessionTimer(this);
        this.listener = new AdEventDispatcher(this);
        this.display = new AdCacheManager(this);
        this.requestFactory = new RequestFactory(this.config);

        if (config.dialogMode) {
            this.state = new AdDialogPresenter(this);
        } else if (config.timestampMode) {
            this.state = new TimestampPresenter(this);
        } else if (config.presenterMode) {
            this.state = new TimerPresenter(this);
        } else {
            this.state = new BasePresenter(this);
        }
    }

    public boolean loadAd() {
        return this.loadAd((Map)null);
    }

    public AdLoader2 addCallback(AdCallback2 callback) {
        this.listener.addListener(callback);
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
        this.onRewardVerified(AdError2.DEFAULT_ERROR);
    }

    public int getRetryLimit() {
        return this.config.options.retryLimit;
    }

    public boolean loadAd(Map<String, Object> extra) {

        if(checkRateLimit()) {
            return false;
        } else {
            this.setExtras(extra);
            return this.checkAdapter(true);
        }
    }

    // Uses a cached ad if there is one, else waits for a running load or starts a new request.
    public AdLoader2 handleState() {
        AdSession cached = this.display.getCached();
        if (cached != null) {
            this.state.onCachedAd(cached);
            this.listener.postLoad(cached);
            this.log(new Object[]{BusinessStringDecoder.decode("jsLbj8nyjtjx")});
            return this;
        }
        if (this.isLoading()) {
            this.state.onPending();
            this.log(new Object[]{BusinessStringDecoder.decode("GRAYHRASHxwHD1kPBFUbDQQUDgYd")});
            return this;
        }
        this.requestAd();
        return this;
    }

    public boolean isReady2() {
        return this.display.hasCached();
    }

    public int getPriority() {
        return this.config.priority;
    }

    public AdLoader2 setupListeners() {
        this.listener.activate();
        return this;
    }

    public void sendFailure(@Nullable Map<String, Object> extra) {
        this.eventLogger.sendEventAsync(extra);
    }

    public int getMaxRetry() {
        return this.config.options.maxRetry;
    }

    public AdLoader2 load(@Nullable Map<String, Object> extra) {
        if(checkRateLimit()) {
            return this;
        } else {
            this.setExtras(extra);
            this.state.attach(this);
            this.state.setActive(true);
            if(this.isReady2()) {
                this.checkAdapter(false);
            } else {
                this.handleState();
            }

            return this;
        }
    }

    private boolean checkAdapter(boolean flag) {
        if(flag) {
            this.state.attach(this);
        }

        return this.state.isReady();
    }

    public AdLoader2 attachActivity(Activity activity) {
        this.config.setActivity(activity);
        return this;
    }

    public AdLoader2 attachView(ViewGroup parent, int gravity) {
        this.state.attachView(parent, gravity);
        return this;
    }

    /** Shows the placement's loaded ad now (into the attached view, if any); false when it has none. */
    public boolean show() {
        return this.checkAdapter(false);
    }

    public boolean isShowing() {
        return this.state.isShowing();
    }

    public boolean isLoading() {
        return this.state.isLoading();
    }

    public void requestAd() {
        this.state.requestAd();
    }

    /** The extras of the last load or show call. */
    public Map<String, Object> getRequestFactory() {
        return this.getExtras();
    }
}
