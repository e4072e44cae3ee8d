package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.im.fox.ad.style.Style;
import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

/**
 * 广告会话类
 * 负责管理单个广告的生命周期，包括加载、展示、计时等
 */
public class AdSession {
    private AbstractAdRequest controller;
    private WaterfallItem model;
    private BaseAdLoader host;
    private AdTimer timer = new AdTimer();
    private long startTime;
    private long expireTime;
    private boolean dismissed;
    private boolean stopped;
    private int slotIndex;

    public AdSession(BaseAdLoader host) {
        this.host = host;
    }

    /**
     * 结束会话播放
     * @return false when there is no loaded ad to show
     */
    public boolean show() {
        if(controller == null) return false;

        LogUtils.logDebug(AdStringDecoder.decode("") + getStyle());
        host.onSessionFinished();
        updateTimers();

        controller.show();
        markStopped();
        return true;
    }

    public int getRank() {
        AdSlotInfo profile = getCurrentInfo();
        return (profile != null ? profile.getRank() : -1);
    }

    public int getPlaceType() {
        AdSlotInfo profile = getCurrentInfo();
        return (profile != null ? profile.getPlaceType() : -1);
    }

    /**
     * 加载广告到当前会话
     *
     * @param m 广告数据模型
     * @param ctrl 广告控制器
     * @param idx 位置索引
     */
    public void load(WaterfallItem m, AbstractAdRequest ctrl, int idx) {
        model = m;
        slotIndex = idx;
        this.controller = ctrl;
        this.controller.setLoadListener(this);
        this.startTime = SystemClock.elapsedRealtime(); // 使用真实时间，不受时间偏移影响
        if (SdkCore.getInstance().isActive()) {
            this.startTime = System.currentTimeMillis();
        }

        long duration = AdCacheDuration.getExpiryMillis(ctrl.style);
        this.expireTime = startTime + duration;

        try {
            String timeMode = SdkCore.getInstance().isActive() ? TimeUtils.format(TimeUtils.toDate(expireTime)) : expireTime+"";
            DebugLog.logDebug( AdStringDecoder.decode(""),
                    AdStringDecoder.decode("")
                    + ctrl.style + AdStringDecoder.decode("") + timeMode);
        } catch (Exception e) {
            DebugLog.logDebug(AdStringDecoder.decode(""), e.getMessage());
        }

        resetTimer();
    }

    /**
     * 检查广告是否无效
     * @return true if invalid, false otherwise
     */
    public boolean isInvalid() {
        return controller == null || controller.isAdNull();
    }

    /**
     * 暂停广告播放
     */
    public void release() {
        if(controller == null) return;

        stopped = true;
        LogUtils.logDebug(AdStringDecoder.decode("") + getStyle());
        controller.disposeOnMainThread();
    }

    public long getIdleTime() {
        if(controller == null) return 0;

        return timer.getElapsedSinceQuery();
    }

    /**
     * 检查广告是否可用
     * @return true if available, false otherwise
     */
    public boolean isAvailable() {
        boolean ok = !stopped && controller != null;

        if (ok) {
            long currentTime = SystemClock.elapsedRealtime();
            if (SdkCore.getInstance().isActive()) {
                currentTime = System.currentTimeMillis();
            }
            ok = currentTime < expireTime;

            DebugLog.logDebug(AdStringDecoder.decode(""),
                    AdStringDecoder.decode("") + currentTime
                    + AdStringDecoder.decode("") + controller.style
                    + AdStringDecoder.decode("") + expireTime
                    + AdStringDecoder.decode("") + ok);
        }

        if (ok) {
            ok = controller.canShowAd();
            DebugLog.logDebug(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ok);
        }
        return ok;
    }

    /**
     * 获取广告样式
     * @return Style 广告样式
     */
    public Style getStyle() {
        return model == null ? Style.unknown : model.getStyle();
    }

    public long getElapsedSinceStart() {
        if(controller == null) return 0;

        return timer.getElapsedSinceLastPause();
    }

    public BaseAdLoader getHost() {
        return host;
    }

    public int getCount() {
        AdSlotInfo profile = getCurrentInfo();
        return (profile != null ? profile.getCount() : -1);
    }

    /**
     * 关闭广告
     */
    public void onClose() {
        if(host != null && host.getHost() != null) {
            host.getHost().logClosed();
        }
    }

    public long getDuration() {
        if(controller == null) return 0;

        return timer.getTotalElapsed();
    }

    /**
     * 检查广告是否已关闭
     * @return true if dismissed, false otherwise
     */
    public boolean isDismissed() {
        return dismissed;
    }

    public String getAdId() {
        return controller == null ? "" : controller.getPlacementId();
    }

    public void resetTimer() {
        timer.markStart();
    }

    /**
     * 标记广告会话已停止
     */
    public void markStopped() {
        this.stopped = true;
    }

    public WaterfallItem getModel() {
        return model;
    }

    public void suspend() {
        release();
    }

    public AdSlotInfo getCurrentInfo() {
        return host.getHost();
    }

    public long getDisplayTime() {
        if(controller == null) return 0;

        return timer.getElapsedSinceCheck();
    }

    public AbstractAdRequest getController() {
        return controller;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public void attachTo(ViewGroup container, int index) {
        AbstractAdRequest ctrl = this.controller;
        if(ctrl == null) return;

        ctrl.showInto(container, index);
    }

    /**
     * 设置关闭状态
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void updateTimers() {
        host.reportPlayEnd();

        timer.getElapsedSinceResume();
    }

    /**
     * 便捷配置方法
     */
    public void configure(Activity context, int page, String tag,
                         int sub1, int sub2, int sub3,
                         int sub4, AdEventCallback listener) {
        AdSlotInfo profile = getCurrentInfo();

        profile.setPage(page);
        profile.setTag(tag);
        profile.setActivity(context);
        profile.setSub1(sub1);

        profile.setSub2(sub2);

        profile.setSub3(sub3);

        profile.setSub4(sub4);
        profile.setListener(listener);
    }

    public class AdTimer {
        long lastCheckMillis;
        long lastPauseMillis;
        long endMillis;
        long resumeMillis;
        long startMillis;
        long lastQueryMillis;

        AdTimer() {}

        long getElapsedSinceCheck(){
            lastCheckMillis = System.currentTimeMillis();
            if(resumeMillis > 0) {
                return lastCheckMillis - resumeMillis;
            }

            return lastCheckMillis - endMillis;
        }

        long getElapsedSinceLastPause(){
            lastPauseMillis = System.currentTimeMillis();

            if(resumeMillis > 0) {
                return lastPauseMillis - resumeMillis;
            }

            return lastPauseMillis - endMillis;
        }

        long getElapsedSinceQuery() {
            lastQueryMillis = System.currentTimeMillis();

            if(resumeMillis > 0) {
                return lastQueryMillis - resumeMillis;
            }

            return lastQueryMillis - endMillis;
        }

        long getElapsedSinceResume(){
            resumeMillis = System.currentTimeMillis();

            return resumeMillis - startMillis;
        }

        void markStart() {
            startMillis = System.currentTimeMillis();
        }

        long getTotalElapsed() {
            endMillis = System.currentTimeMillis();

            return endMillis - startMillis;
        }
    }
}
