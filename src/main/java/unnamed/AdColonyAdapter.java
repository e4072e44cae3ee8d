package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.im.pro.core.SdkCore;
import com.melbelio.im.ad.AdStringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdColony 广告适配器基类
 * 
 * 该类提供了 AdColony 广告加载和初始化的基础功能，
 * 包括 SDK 配置管理、标识符跟踪和广告可用性检查
 */
public abstract class AdColonyAdapter extends BaseAdLoader {
    
    /**
     * 是否已启动的标志
     */
    protected AtomicBoolean started = new AtomicBoolean(false);
    
    /**
     * 已记录的标识符列表，避免重复添加
     */
    static List<String> initializedNetworks = new ArrayList<>();
    
    /**
     * 最后一次配置时间，用于控制配置频率
     */
    static long lastConfigTime = 0;

    /**
     * 收集需要配置的标识符并记录日志
     */
    private void reportInitialization() {
        AdUnitProvider adUnitProvider = SdkCore.getInstance().getItemByName(
            AdStringDecoder.decode(""), AdUnitProvider.class);
        if (adUnitProvider == null) {
            DebugLog.logDebug(
                AdStringDecoder.decode(""),
                AdStringDecoder.decode("")
            );
            return;
        }
        String[] ids = adUnitProvider.getIds();
        if (ids == null) {
            DebugLog.logError(
                AdStringDecoder.decode(""),
                AdStringDecoder.decode("")
            );
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (!initializedNetworks.contains(id)) {
                initializedNetworks.add(id);
            }
            sb.append(id + AdStringDecoder.decode(""));
        }
        DebugLog.logWarn(
            AdStringDecoder.decode(""),
            AdStringDecoder.decode("") + sb.toString()
        );
    }
    
    /**
     * 空实现
     */
    @Override
    protected void doLoad() {
    }
    
    /**
     * 在执行回调前确保 AdColony 已配置
     * 两次配置之间有时间间隔限制
     * 
     * @param action 原始的成功回调操作
     */
    @Override
    protected void postAfterLoad(Runnable action) {
        if (initializedNetworks.contains(placementId)) {
            super.postAfterLoad(action);
        } else {
            reportInitialization();
            initializedNetworks.add(placementId);
            String[] identifiers = initializedNetworks.toArray(new String[0]);
            final long currentTime = System.currentTimeMillis();
            // 距上次配置超过 5 秒则立即配置，否则延迟配置
            if (Math.abs(currentTime - lastConfigTime) > 5000) {
                logDebug(AdStringDecoder.decode("") + Arrays.toString(identifiers));
                AdColony.configure((Application) getContext().getApplicationContext(), AdColonyKeys.getAppId(), identifiers);
                lastConfigTime = currentTime;
                action.run();
            } else {
                final AdColonyAdapter self = this;
                Scheduler.postDelayed(() -> self.configureAdColony(identifiers, currentTime, action), 
                    5000 - Math.abs(currentTime - lastConfigTime));
            }
        }
    }
    
    /**
     * 检查广告是否准备就绪
     * 通过反射检查所需的类是否存在
     * 
     * @return 如果广告已准备就绪返回true，否则返回false
     */
    @Override
    protected boolean isReady() {

        try {
            String className = AdStringDecoder.decode("");
            if (!TextUtils.isEmpty(className)) {
                Class.forName(className);
            }
            return true;
        } catch (Throwable throwable) {
            logDebug(AdStringDecoder.decode("") + throwable.getMessage());
            return false;
        }
    }

    private void configureAdColony(String[] identifiers, long currentTime, Runnable action) {
        logDebug(AdStringDecoder.decode("") + Arrays.toString(identifiers));
        AdColony.configure((Application) getContext().getApplicationContext(), AdColonyKeys.getAppId(), identifiers);
        lastConfigTime = System.currentTimeMillis();
        action.run();
    }
    
    /**
     * 设置已启动标志
     * 
     * @param started 是否已启动
     */
    public void setStarted(boolean started) {
        this.started.set(started);
    }
}
