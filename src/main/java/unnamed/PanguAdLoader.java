package unnamed;

import android.app.Activity;

import ad.tracking.AdCacheImpl;
import app.ad.core.AdTrackerProvider;
import app.ad.core.InterstitialAdDispatcher;
import app.ad.core.PanguAdBase;
import com.pangu.android.sdk.AdListener;
import com.pangu.android.sdk.AdType;
import com.pangu.android.sdk.PanguAd;

/**
 * 盘古广告加载器
 * 负责盘古广告的加载、显示和状态管理
 */
public class PanguAdLoader extends PanguAdBase<AdListener, PanguAdLoader> {


    /**
     * 构造函数
     *
     * @param placementId 广告位ID
     * @param activity    上下文环境
     */
    public PanguAdLoader(String placementId, Activity activity) {
        super(placementId);
        dispatcher = new InterstitialAdDispatcher(placementId, activity, this);
    }

    /**
     * 获取广告类型
     *
     * @return AdType 广告类型
     */
    @Override
    public AdType getAdType() {
        return AdType.DEFAULT;
    }

    /**
     * 检查是否存在缓存的广告
     *
     * @return boolean 是否存在缓存广告
     */
    public boolean hasCachedAd() {
        // 检查缓存中是否有当前广告位的广告
        return ((AdCacheImpl) AdTrackerProvider.getCache()).get(zoneId) != null;
    }

    /**
     * 重置广告加载器状态
     */
    public void reset() {
        super.destroy();
    }

    /**
     * 加载广告
     * 调用基类的加载方法执行实际的广告请求
     *
     * @param param 广告请求参数
     */
    public void loadAd(PanguAd param) {
        super.load();
    }

    /**
     * 显示广告
     * 调用基类的展示方法执行广告显示逻辑
     *
     * @param param 广告展示参数
     */
    public void showAd(PanguAd param) {
        super.showCachedAd();
    }

    /**
     * 释放广告资源
     */
    public void release() {
        super.destroy();
    }
}
