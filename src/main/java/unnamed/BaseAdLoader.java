package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.im.fox.ad.style.Style;
import com.melbelio.im.ad.AdStringDecoder;

public abstract class BaseAdLoader implements Disposable , Runnable {
    int adFormat;
    String placementId;
    LoadListener loadListener;
    WaterfallItem config;
    AdSession session;
    WaterfallPosition sceneInfo;
    AdEventCallback callback;
    AdSlotInfo host;
    Style style;
    long startTime;
    Handler handler;
    long delayMillis;
    boolean timedOut = false;

    private void notifyClicked() {
        if (callback != null) {
            callback.onAdClicked(session);
        }
    }

    private void reportClickEvent() {
        long displayTime = session.getDisplayTime();
        AdRequestBuilder.buildAndTrackRequest(host, style, placementId, getAdObject(), displayTime, getExtraB(), getCreativeType(), getAdRevenue(), getExtraE()).send();
    }

    private void scheduleTimeout() {
        delayMillis = getTimeout();

        if (delayMillis > 0) {
            logDebug(AdStringDecoder.decode("")
                    + delayMillis);
            timedOut = false;
            startTime = System.currentTimeMillis();
            handler = new Handler(Looper.getMainLooper());
            // run() reports the timeout once the delay has passed
            handler.postDelayed(this, delayMillis);
        } else {
            logDebug(AdStringDecoder.decode(""));
        }

        runOnMainThread(this::prepareRequest);
    }

    private void notifySuccess() {
        if (callback != null) {
            callback.onAdLoaded(session);
        }
    }

    private void reportLoad() {
        AdRequestBuilder.buildBannerRequest(
                host, style, placementId, getAdObject(), elapsedMillis(), getExtraB(), getCreativeType()
        ).send();
    }

    private void notifyClosed() {
        if (callback != null) {
            callback.onAdClosed(session);
        }
    }

    private void cancelTimeout() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    private void notifyLoadEnd() {
        if (loadListener != null) {
            loadListener.onLoadEnd(this);
        }
    }

    private long elapsedMillis() {
        if (startTime != 0L) {
            return System.currentTimeMillis() - startTime;
        }
        return 0;
    }

    private Object getAdObject() {
        if (session != null && session.getController() != null) {
            return session.getController().getTag();
        }
        return null;
    }

    private void reportCloseEvent() {
        long idleTime = session.getIdleTime();
        AdRequestBuilder.buildAdRequest(host, style, placementId, getAdObject(), idleTime, getExtraB(), getCreativeType(), getAdRevenue(), getExtraE()).send();
    }

    private void notifyImpression() {
        if (callback != null) {
            callback.onAdImpression(session);
        }
    }

    private void reportImpressionEvent() {
        long duration = session.getDuration();
        AdRequestBuilder.buildExtendedRequest(host, style, placementId, getAdObject(), duration, getExtraB(), getCreativeType(), getAdRevenue(), getExtraE(), getExtraD()).send();
    }

    private void runAfterReady(Runnable runnable) {
        doLoad();

        if (runnable != null) {
            runnable.run();
        }
    }

    private void reportRewardEvent() {
        long elapsed = session.getElapsedSinceStart();
        AdRequestBuilder.buildSizedRequest(host, style, placementId, elapsed, getExtraB(), getCreativeType(), getAdRevenue(), getExtraE()).send();
    }

    private void notifyRewarded(AdExtras extras) {
        if (callback != null) {
            callback.onAdRewarded(session, extras);
        }
    }

    private void reportInit() {
        AdRequestBuilder.buildStyleRequest(host, style, placementId).send();
    }

    private void reportFailure(String error) {
        AdRequestBuilder.buildTimedNamedRequest(
                host, style, placementId, null, elapsedMillis(), error
        ).send();
    }

    protected abstract boolean isReady();

    protected abstract void doLoad();

    protected abstract void buildRequest();

    protected String getExtraB() {
        return "";
    }

    protected String getCreativeType() {
        return "";
    }

    protected String getAdRevenue() {
        return "";
    }

    protected String getExtraE() {
        return "";
    }

    protected String getExtraD() {
        return "";
    }


    void onPlayStart() {
        logDebug(AdStringDecoder.decode(""));
        reportImpressionEvent();
        notifyImpression();
        FacebookLogger.logRevenue(host.getActivity(), style.getName());
    }

    protected StyleConfig getConfig() {
        StyleConfig adConfig = host.getAdConfig();
        if (adConfig != null) {
            return adConfig;
        }
        return new StyleConfig();
    }


    public BaseAdLoader setCallback(AdEventCallback callback) {
        this.callback = callback;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    void prepareRequest() {
        session = new AdSession(this);
        logDebug(AdStringDecoder.decode(""));
        reportInit();
        buildRequest();
    }

    protected long getTimeout() {
        long timeout = host.getCustomTimeout();
        return timeout <= 0 ? getConfig().getTimeout(style) : timeout;
    }

    void handleClose() {
        logDebug(AdStringDecoder.decode(""));
        reportCloseEvent();
        notifyClosed();
        try {
            if (session != null) {
                session.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getActivity() {
        if (host.getActivity() != null) {
            return host.getActivity();
        }
        if (host.getContext() instanceof Activity) {
            return (Activity) host.getContext();
        }

        return null;
    }

    protected String getUnitId() {

        return config.getDescription();
    }

    protected boolean isPlacementValid() {
        if (TextUtils.isEmpty(placementId)) {
            logDebug(AdStringDecoder.decode(""));
            return false;
        }
        return true;
    }

    public Context getContext() {
        Context context = host.getContext();
        if (context == null && host.getActivity() != null) {
            context = host.getActivity();
        }

        return context;
    }

    @Override
    public void run() {
        onTimeout();
    }


    void handleClick() {
        logDebug(AdStringDecoder.decode(""));
        reportClickEvent();
        notifyClicked();
        FacebookLogger.logEvent(host.getActivity(), style.getName());
    }


    public void load() {
        this.placementId = getUnitId();

        logDebug(AdStringDecoder.decode(""));

        if (!isReady()) {
            notifyLoadEnd();
            if (callback != null) {
                callback.onAdLoaded(null);
            }
            return;
        }

        if (!isPlacementValid()) {
            notifyLoadEnd();
            if (callback != null) {
                callback.onAdLoaded(null);
            }
            return;
        }

        postAfterLoad(this::scheduleTimeout);
    }

    public BaseAdLoader setHost(AdSlotInfo host) {
        this.host = host;
        return this;
    }

    public BaseAdLoader setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }


    protected void handleShowError(String error) {
        DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("")
                + error);
        AdRequestBuilder.dispatchRequest(host, style, placementId, null, elapsedMillis(), error, getExtraB(), getCreativeType());
        if (session != null) {
            session.markStopped();
        }
        if (callback != null) {
            callback.onAdShowFailed(session, AdError2.create(error));
        }
    }


    public BaseAdLoader setConfig(WaterfallItem item) {
        this.config = item;
        this.adFormat = item.getSlot();
        this.style = item.getStyle();
        return this;
    }

    public BaseAdLoader setSceneInfo(WaterfallPosition sceneInfo) {
        this.sceneInfo = sceneInfo;
        return this;
    }

    @SuppressLint("DefaultLocale")
    protected void logDebug(String message) {
        LogUtils.logDebug(String.format(
                AdStringDecoder.decode(""),
                host == null ? 0 : host.getSlotId(), host == null ? 0 : host.getPlatform(), host == null ? 0 : host.getLevel(), adFormat, style.getName(), placementId, message));
    }

    void onTimeout() {
        DebugLog.logDebug(AdStringDecoder.decode("") + getStyle().getName());
        notifyLoadEnd();
        timedOut = true;
        logDebug(AdStringDecoder.decode("")
                + delayMillis);
        if (callback != null) {
            callback.onAdLoaded(null);
        }
        AdRequestBuilder.buildTimedRequest(host, placementId, style, delayMillis).send();
    }

    protected void postAfterLoad(Runnable runnable) {
        runOnMainThread(() -> runAfterReady(runnable));
    }

    static void runOnMainThread(Runnable runnable) {
        MainThreadRunner.runOnMainThread(runnable);
    }

    void onLoaded(AbstractAdRequest adRequest) {
        DebugLog.logInfo(AdStringDecoder.decode("") + getStyle().getName() + AdStringDecoder.decode("") + config.getIndex());
        notifyLoadEnd();
        reportLoad();
        session.load(config, adRequest, sceneInfo.getValue());

        if (!timedOut) {
            cancelTimeout();
        } else {
            logDebug(AdStringDecoder.decode(""));
        }

        try {
            logDebug(AdStringDecoder.decode("") + session.getStyle());
            notifySuccess();
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage());
        }
    }

    void fail(String error) {
        DebugLog.logDebug(AdStringDecoder.decode("") + getStyle().getName());
        notifyLoadEnd();

        logDebug(AdStringDecoder.decode("") + error);

        reportFailure(error);

        cancelTimeout();

        if (timedOut) {
            return;
        }

        if (callback != null) {
            callback.onAdLoaded(null);
        }
    }

    void handleReward(AdExtras extras) {
        logDebug(AdStringDecoder.decode(""));
        reportRewardEvent();
        notifyRewarded(extras);
    }

    void onSessionFinished() {
        logDebug("session finished");
    }

    public AdSlotInfo getHost() {
        return host;
    }

    public void reportPlayEnd() {
        long duration = session.getDuration();
        AdRequestBuilder.buildTrackedRequest(host, style, placementId, getAdObject(), duration, getExtraB(), getCreativeType(), getAdRevenue(), getExtraE()).send();
    }

    @Override
    public void dispose() {
        Disposer.dispose(this);
    }
}
