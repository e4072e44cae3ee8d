package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告监听器注册表，按位置索引分组保存回调
 */
public class AdListenerRegistry {
    private Map<Integer, List<AdEventCallback>> listeners = new HashMap<>();
    private static volatile AdListenerRegistry instance;

    public static AdListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (AdListenerRegistry.class) {
                if (instance == null) {
                    instance = new AdListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 注册监听器
     */
    public void addListener(int slotIndex, @NonNull AdEventCallback listener) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(slotIndex, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * 取消注册监听器
     */
    public void removeListener(int slotIndex, @NonNull AdEventCallback listener) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        list.remove(listener);
    }

    /**
     * 通知广告已加载
     */
    public void notifyAdLoaded(int slotIndex, AdSession controller) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdLoaded(controller);
        }
    }

    /**
     * 通知广告错误
     */
    public void notifyAdLoadFailed(int slotIndex, AdError2 error) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdLoadFailed(error);
        }
    }

    /**
     * 通知广告就绪
     */
    public void notifyAdShown(int slotIndex, AdSession controller) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdImpression(controller);
        }
    }

    /**
     * 通知关闭广告
     */
    public void notifyAdClosed(int slotIndex, AdSession controller) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdClosed(controller);
        }
    }

    /**
     * 通知展示失败
     */
    public void notifyAdShowFailed(int slotIndex, AdSession controller, AdError2 error) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdShowFailed(controller, error);
        }
    }

    /**
     * 通知广告点击事件
     */
    public void notifyAdClicked(int slotIndex, AdSession controller) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdClicked(controller);
        }
    }

    /**
     * 通知奖励结果
     */
    public void notifyAdReward(int slotIndex, AdSession controller, AdExtras extras) {
        List<AdEventCallback> list = listeners.get(slotIndex);
        if (list == null) {
            return;
        }
        Object[] objArray = list.toArray();
        for (Object obj : objArray) {
            AdEventCallback listener = (AdEventCallback) obj;
            listener.onAdRewarded(controller, extras);
        }
    }
}
