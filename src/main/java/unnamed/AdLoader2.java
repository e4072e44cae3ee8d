package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melbelio.im.business.BusinessStringDecoder;

import java.util.Map;

public class AdLoader2<T extends BasePresenter> extends BaseSession implements AdCallback2 {

    AdLoader2(ConfigItem config) {
        super(config);
        this.adEvents = new AdEventsHandler(this);
        this.listenerHub = new AdEventDispatcher(this);
        this.stateMachine = new AdCacheManager(this);
        this.requestFactory = new RequestFactory(this.config);
        this.mapper = new ParamMapper(this);

        if (config.dialogMode) {
            this.adapter = new AdDialogPresenter(this);
        } else if (config.timestampMode) {
            this.adapter = new TimestampTask(this);
        } else if (config.presenterMode) {
            this.adapter = new TimerPresenter(this);
        } else {
            this.adapter = new BasePresenter(this);
        }
    }

    public boolean loadAd() {
        return this.loadAd((Map)null);
    }

    public AdLoader2 addCallback(AdCallback2 callback) {
        this.listenerHub.addListener(callback);
        return this;
    }

    public void sendEvent(@Nullable Map<String, Object> extra) {
        this.adapter.mapper.setParams(extra);
    }

    public AdConfig getConfig() {
        return this.config;
    }

    protected void onLoadStart() {
        this.log(new Object[]{BusinessStringDecoder.decode("CBQHCxANBw==")});
        this.adEvents.clear();
        this.onError(AdError2.DEFAULT_ERROR);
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
        CachedAd cached = this.stateMachine.getCached();
        if (cached != null) {
            this.adapter.onCachedAd(cached);
            this.listenerHub.onCachedAd(cached);
            this.log(new Object[]{BusinessStringDecoder.decode("jsLbj8nyjtjx")});
            return this;
        }
        if (this.isLoading()) {
            this.adEvents.onPending();
            this.adapter.onPending();
            this.log(new Object[]{BusinessStringDecoder.decode("GRAYHRASHxwHD1kPBFUbDQQUDgYd")});
            return this;
        }
        this.requestAd();
        return this;
    }

    public boolean isReady2() {
        return this.stateMachine.hasCached();
    }

    public int getPriority() {
        return this.config.priority;
    }

    public AdLoader2 setupListeners() {
        this.listenerHub.activate();
        return this;
    }

    public void sendFailure(@Nullable Map<String, Object> extra) {
        this.adapter.mapper.updateParams(extra);
    }

    public int getMaxRetry() {
        return this.config.options.maxRetry;
    }

    public AdLoader2 load(@Nullable Map<String, Object> extra) {
        if(checkRateLimit()) {
            return this;
        } else {
            this.setExtras(extra);
            this.adapter.attach(this);
            this.adapter.setActive(true);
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
            this.adapter.attach(this);
        }

        return this.adapter.isReady();
    }

    public AdLoader2 attachActivity(Activity activity) {
        this.config.setActivity(activity);
        return this;
    }

    public AdLoader2 attachView(ViewGroup parent, int gravity) {
        this.adapter.attachView(parent, gravity);
        return this;
    }
}
