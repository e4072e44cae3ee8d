package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.widget.ui.BusinessBannerLayout;
import com.melbelio.im.business.Utf16Converter;

/**
 * Banner广告曝光跟踪器
 * 负责跟踪和管理Banner广告的曝光事件和可见性状态
 */
public class BannerExposureTracker implements ExposureListener.Callback {
    /** 关联的Banner布局容器 */
    BusinessBannerLayout bannerLayout;
    /** 曝光监听器，用于监听视图可见性变化 */
    ExposureListener listener;
    /** 当前视图的可见性状态 */
    int visibilityState;
    /** 曝光计数，累计达到阈值时触发曝光上报 */
    int exposureCount;
    /** 曝光阈值，超过此计数时触发曝光上报 */
    int exposureThreshold = 120;
    /** 是否启用曝光跟踪 */
    boolean enabled = true;

    public BannerExposureTracker(BusinessBannerLayout layout) {
        bannerLayout = layout;
    }

    /**
     * 绑定Banner广告会话
     * 初始化曝光参数并重置计数器
     *
     * @param adSession 广告会话对象
     */
    public void onBind(AdSession adSession) {
        DebugLog.logDebug(
                Utf16Converter.decode(""),
                Utf16Converter.decode(""));
        AdSession session = bannerLayout.currentSession;
        if (session != null) {
            int placeType = session.getPlaceType();
            AdPlacement adLoader = AdManager.getInstance().getLoader(placeType);
            if (adLoader != null && adLoader.getConfig() != null && adLoader.getConfig().exposure != null) {
                int exposureThreshold = adLoader.getConfig().exposure.getExposureThreshold();
                if (exposureThreshold > 0) {
                    this.exposureThreshold = Math.max(10, exposureThreshold);
                } else {
                    this.exposureThreshold = 0;
                }
               
            }
        }
        exposureCount = 0;

        reset();
    }

    /**
     * 重置曝光状态，当前为空实现
     */
    public void reset() {
    }

    /**
     * 检查是否可见用于曝光跟踪
     *
     * @return true表示当前视图可见且可用于曝光跟踪，false表示不可见或不可用
     */
    @Override
    public boolean isVisibleForExposure() {
        return visibilityState == View.VISIBLE && bannerLayout.getVisibility() == View.VISIBLE && enabled;
    }

    /**
     * 检查并上报曝光事件
     * 计算布局在屏幕上的位置和可见性，累加曝光计数，超过阈值时触发上报
     */
    @Override
    public void checkExposure() {
        // 获取布局在屏幕上的位置
        int[] location = new int[2];
        bannerLayout.getLocationOnScreen(location);

        Rect rect = new Rect();
        boolean isVisible = bannerLayout.getLocalVisibleRect(rect);
        if (isVisible) {
            exposureCount++;
        }
        DebugLog.logDebug(
                Utf16Converter.decode(""),
                Utf16Converter.decode("") + exposureCount + Utf16Converter.decode("") + exposureThreshold
                        + Utf16Converter.decode("") + isVisible);
        // 超过曝光阈值，重置计数并上报
        if (exposureThreshold > 0 && exposureCount > exposureThreshold) {

            DebugLog.logDebug(
                    Utf16Converter.decode(""),
                    Utf16Converter.decode(""));
            exposureCount = 0;
            reportExposure();
        }
    }

    /**
     * 上报曝光事件
     * 交由当前会话对应的广告加载器处理
     */
    public void reportExposure() {
        AdSession session = bannerLayout.currentSession;
        if (session != null) {
            int placeType = session.getPlaceType();
            AdPlacement adLoader = AdManager.getInstance().getLoader(placeType);
            if (adLoader != null) adLoader.load(adLoader.getCallExtras());
        }
    }

    /**
     * 停止曝光追踪
     */
    public void stopTracking() {
        if (listener != null) {
            listener.removeCallback(this);
            listener.stop();
        }
    }

    /**
     * 释放资源，停止追踪曝光
     */
    public void release() {
        DebugLog.logDebug(
                Utf16Converter.decode(""),
                Utf16Converter.decode("")
        );
        stopTracking();
    }

    /**
     * 设置曝光计数
     *
     * @param newCount 新的曝光计数值
     */
    public void setExposureCount(int newCount) {
        exposureCount = newCount;
    }

    /**
     * 设置视图可见性状态
     *
     * @param view        目标视图
     * @param visibility  可见性状态
     */
    public void setVisibilityState(@NonNull View view, int visibility) {
        visibilityState = visibility;
    }

    /**
     * 设置是否启用曝光追踪
     *
     * @param enabled true启用，false禁用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
