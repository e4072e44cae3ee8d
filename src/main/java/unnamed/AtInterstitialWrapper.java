package unnamed;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.melbelio.im.ad.AdStringDecoder;

/**
 * AT插屏广告包装器类
 * 用于封装和管理ATInterstitial实例，提供简化的广告展示接口
 */
public class AtInterstitialWrapper {
    /** ATInterstitial广告实例 */
    ATInterstitial interstitial;
    /** 当前展示广告的Activity */
    Activity activity;

    /**
     * 构造函数
     *
     * @param interstitial ATInterstitial广告实例
     */
    public AtInterstitialWrapper(ATInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    /**
     * 设置事件监听器，当前为空实现
     *
     * @param listener 广告事件监听器
     */
    public void setListener(AdEventListener listener) {
    }

    /**
     * 设置用于展示广告的Activity
     *
     * @param activity 承载广告展示的Activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 清理所有引用
     * 释放ATInterstitial实例和Activity引用
     */
    public void clear() {
        this.activity = null;
        this.interstitial = null;
    }

    /**
     * 展示插屏广告
     *
     * @return true表示广告展示请求已发送，false表示条件不足无法展示
     */
    public boolean show() {
        // 检查广告实例是否可用
        if (interstitial == null) {
            return false;
        }
        // 检查Activity是否可用
        if (activity == null) {
            DebugLog.logError(
                    AdStringDecoder.decode(""),
                    AdStringDecoder.decode(""));
            return false;
        }
        // 展示广告
        interstitial.show(activity);
        return true;
    }
}
