package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.melbelio.im.business.BusinessStringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BaseSession implements AdEventCallback {

    protected BasePresenter presenter;

    protected RequestFactory requestFactory;

    protected AdCacheManager adCache;
    protected AdEventDispatcher dispatcher;
    protected SessionTimer eventLogger;
    private Map<String, Object> extras = new HashMap<>();
    private String sessionId = "";
    private AtomicLong lastCallTime = new AtomicLong(0);
    protected SessionConfig config;

    public BaseSession(ConfigItem configItem) {
        config = new SessionConfig(configItem);
        AdListenerRegistry.getInstance().addListener(config.key,this);
        new FrequencyCounter(config.key);
    }

    public boolean isReady() {
        return config.isReady();
    }


    AdCacheManager getAdCache() {
        return adCache;
    }


    boolean checkRateLimit() {
        if (Math.abs(System.currentTimeMillis() - lastCallTime.get()) < 1000) {
            // 间隔小于1秒，进行限流
            DebugLog.logWarn(BusinessStringDecoder.decode(""), BusinessStringDecoder.decode(""));
            return true;
        }
        // 更新上一次调用时间
        lastCallTime.set(System.currentTimeMillis());
        return false;
    }

    protected void release() {
        log(BusinessStringDecoder.decode(""));
        presenter.release();
        adCache.clear();
        dispatcher.reset();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    AdEventDispatcher getDispatcher() {
        return dispatcher;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getSessionId(){
        return sessionId;
    }

    public boolean isConsentGiven(){
        return this.config.isConsentGiven();
    }

    public long getTimeSinceLastState() {
        return Math.abs(System.currentTimeMillis() - presenter.lastStateTime);
    }

    public boolean isFlagged() {
        return presenter.flagged;
    }

    void refresh() {
        this.config.update();
        boolean ok = this.config.isEnabled();
        if (! ok) {
            if (presenter.active) {
                AdError2 err = AdError2.create(BusinessStringDecoder.decode(""));
                presenter.setError(err, false);
                dispatcher.postError(err);
            }
        }
        if (ok) {
            log(BusinessStringDecoder.decode(""));
            presenter.start();
            eventLogger.markLoadStart();
        }
    }

    public boolean isWaiting() {
        return presenter.isLoading();
    }

    public void onReady() {}

    public boolean isEnabled(){ return config.isEnabled(); }

    public String getStringExtra() {
        String value = "";
        if(null != extras){
            try {
                value = (String) extras.get(BusinessStringDecoder.decode(""));
            }catch (Exception e){}
        }
        return value;
    }

    @Override
    public void onAdImpression(AdSession info) {
        if (info == null) return;
        log(BusinessStringDecoder.decode("") + info.getStyle().toString());
        presenter.onShow(info);
        dispatcher.postShow(info);
        eventLogger.sendAdStart(info);
    }

    void dispatchEvent(AdSession info) {
        eventLogger.sendAdRequested(info);
    }

    @Override
    public void onAdClosed(AdSession info) {
        log(BusinessStringDecoder.decode("") + info.getStyle());
        info.markStopped();
        dispatcher.postClose(info);
    }

    @Override
    public void onAdClicked(AdSession info) {
        log(BusinessStringDecoder.decode(""));
        dispatcher.postClick(info);
        eventLogger.sendAdLoaded(info);
        presenter.onCancel(info);
    }

    @Override
    public void onAdShowFailed(AdSession info, AdError2 err) {
        log(BusinessStringDecoder.decode(""), err);
        dispatcher.postFailure(info, err);
        presenter.onError(err);
    }

    @Override
    public void onAdLoaded(AdSession info) {
        log(BusinessStringDecoder.decode(""));
        dispatcher.postLoad(info);
        presenter.onAck(info);
        eventLogger.sendPageShown();
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
        log(BusinessStringDecoder.decode(""), error);
        dispatcher.postError(error);
        presenter.onError(error);
    }

    @Override
    public void onAdRewarded(AdSession info, AdExtras value) {
        log(BusinessStringDecoder.decode(""));
        dispatcher.postCallback(info, value);
        presenter.onCallback(info);
        if (info != null) info.markStopped();
    }

    public void log(Object... message) {
        DebugLog.logDebug(message);
    }

    public void setExtras(@NonNull Map<String, Object> extras) {
        DebugLog.logDebug(BusinessStringDecoder.decode(""), BusinessStringDecoder.decode("") + extras);
        this.extras = extras;
        this.sessionId = System.currentTimeMillis()+"";
    }
}
