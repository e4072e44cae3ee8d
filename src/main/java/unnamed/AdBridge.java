package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.EIe;
import com.applovin.impl.sdk.R;
import com.bridge.share.ShareMgr;
import com.bridge.share.interf.IShareCallback;
import com.im.pro.core.SdkCore;
import com.sov.con.FissionSDKAPI;
import com.unity3d.player.UnityPlayer;

import defpackage.HeaderFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告桥接类（单例模式），提供广告加载、展示、事件跟踪等功能，
 * 支持开屏、激励、横幅等多种广告类型的管理
 * 持有Activity静态引用需通过@SuppressLint注解忽略警告
 */
public class AdBridge {

    // 日志标签，用于输出日志时标识来源
    public static final String TAG = EIe.EIe("");

    // 单例实例，需通过注解忽略 Activity 静态引用警告
    @SuppressLint("StaticFieldLeak")
    public static AdBridge sInstance = new AdBridge();

    // 应用上下文引用
    private Context appContext;

    // 广告是否已初始化的标志位
    private boolean initialized;

    // 开屏广告容器
    private ViewGroup openAdContainer;

    // 横幅广告父容器
    private ViewGroup bannerParent;

    // 横幅广告容器
    private ViewGroup bannerContainer;

    // 横幅广告加载器
    private AdPlacement bannerAd;

    // 广告根布局容器
    private ViewGroup adLayout;

    // 广告监听器映射表，用于管理不同广告监听器的包装类
    private HashMap<AdListener3, HashMap<Integer, AdListenerWrapper>> adListenerMap = new HashMap<>();

    /**
     * 私有构造函数，确保单例模式的唯一实例
     */
    private AdBridge() {

    }

    /**
     * 预加载指定类型的广告
     * @param adType 广告类型
     */
    private void preloadAd(int adType) {
        Log.d(TAG, EIe.EIe("") + adType);

        try {
            // 通过广告管理器获取指定类型的广告加载器，并绑定当前Activity，然后执行广告加载处理
            AdPlacement placement = AdManager.getInstance().getLoader(adType);
            placement.attachActivity(getActivity());
            placement.handleState();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 构建设置信息的JSON字符串对象
     *
     * @return String 包含键值对的JSON格式字符串，通过FileConfigStore获取所有配置项
     */
    private String buildSettingsJson() {
        // 创建JSONObject对象用于存储键值对
        JSONObject jsonObject = new JSONObject();
        try {
            // 获取配置存储实例
            FileConfigStore.Store store = FileConfigStore.getInstance();

            // 获取所有配置键集合
            Set<String> keys = store.getKeys();
            if (keys != null) {
                // 遍历所有配置键
                for (String key : keys) {
                    // 从存储中获取对应键的字符串值
                    String kv = store.getString(key);

                    // 判断值是否表示布尔值true
                    if (FileConfigStore.parseFlag(kv)) {
                        // 将布尔值true放入JSON对象
                        jsonObject.put(key, true);
                    } else if (FileConfigStore.isFalseLiteral(kv)) {
                        // 将布尔值false放入JSON对象
                        jsonObject.put(key, false);
                    } else {
                        // 将原始字符串值放入JSON对象
                        jsonObject.put(key, kv);
                    }
                }
            }
        } catch (JSONException e) {
            // 异常处理：打印堆栈跟踪信息
            e.printStackTrace();
        }

        // 返回生成的JSON字符串表示
        return jsonObject.toString();
    }


    /**
     * 获取应用当前使用的语言代码
     *
     * @return 语言代码字符串，未设置时返回系统语言，获取失败时返回空字符串
     */
    private String getLanguage() {
        String result = "";
        try {
            // 获取系统地区信息实例
            AppLocaleManager ins = AppLocaleManager.getInstance();
            // 尝试获取设置中的语言信息
            LocaleInfo localeInfo = ins.getLocaleInfo();
            if (!localeInfo.isUsingDefault()) {
                result = localeInfo.getLanguageCode();
            } else {
                // 未设置时使用系统语言
                result = AppLocaleManager.getSystemLanguage(getContext());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + result);
        return result;
    }


    /**
     * 初始化广告视图组件，确保广告视图仅被初始化一次。
     * 如果已经初始化过，则直接返回，不执行初始化操作。
     * 该方法会填充广告布局，并查找相关的广告容器视图，添加到当前 Activity 的内容中。
     * 如果关键组件初始化失败，会输出相应的警告日志。
     * 执行过程中发生的异常会被内部捕获并打印堆栈信息。
     */
    private synchronized void initAdViews() {
        if (initialized) {
            return;
        }

        DebugLog.logDebug(TAG, EIe.EIe(""));
        try {
            // 填充广告布局并添加到视图树
            adLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.main_ad_layout, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            // 获取各个广告容器视图
            openAdContainer = adLayout.findViewById(R.id.ad_open_container);
            bannerParent = adLayout.findViewById(R.id.ad_banner_parent);
            bannerContainer = bannerParent.findViewById(R.id.ad_container);

            // 将广告布局添加到当前 Activity 的内容视图中
            UnityPlayer.currentActivity.addContentView(adLayout, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 检查各个关键组件是否初始化成功，未成功则输出警告日志
            if (null != adLayout) {
                if (null == openAdContainer) {
                    DebugLog.logWarn(TAG, EIe.EIe(""));
                }

                if (null == bannerParent) {
                    DebugLog.logWarn(TAG, EIe.EIe(""));
                }

                if (null == bannerContainer) {
                    DebugLog.logWarn(TAG, EIe.EIe(""));
                }
            } else {
                DebugLog.logWarn(TAG, EIe.EIe(""));
            }

            // 标记视图已初始化
            initialized = true;
        }
    }

    private boolean isActivityAlive() {
        Activity activity = getActivity();
        return null != activity && !activity.isFinishing();
    }

    private void refreshBanner() {
        if (null != bannerParent && null != bannerContainer && bannerParent.getVisibility() == View.VISIBLE) {
            if (null != bannerAd && bannerAd.hasCachedAd()) {
                bannerAd.attachActivity(getActivity());
                bannerAd.attachView(bannerContainer, R.layout.ads_business_banner_layout);
                bannerAd.show();
            }
        }
    }

    private String getCountryCode() {
        String result = "";
        try {
            Resources resources = getContext().getResources();
            Configuration cfg = resources.getConfiguration();
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = cfg.getLocales().get(0);
            } else {
                locale = Locale.getDefault();
            }
            result = locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.logInfo(TAG, EIe.EIe("") + result);
        return result;
    }

    /**
     * 获取当前Activity实例
     * @return Activity当前的Activity实例
     */
    private Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public void AdPageClick(int adType, String value) {
        MainThreadRunner.runOnMainThread(() -> loadAdWithParams(adType, value));
    }

    public void AdPageShow(int adType, String value) {
        DebugLog.logInfo(TAG, EIe.EIe("") + adType);
        AdManager.getInstance().getLoader(adType).sendFailure(JsonUtil.toMap(value));
    }


    public void AddAbListener(String event, AbListener listener) {
        AbListenerWrapper wrapper = AbListenerWrapper.create(listener, event);
        com.im.pro.core.SdkCore.getInstance().sendByName(event, wrapper, true);
    }


    public void AddAdListener(int placeType, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType + EIe.EIe("") + listener.hashCode());

        try {
            AdManager.getInstance().getLoader(placeType).addCallback(getListenerWrapper(listener, placeType));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void AddNtpListener(NtpListener listener) {
        NtpListenerWrapper wrapper = NtpListenerWrapper.create(listener);
        com.im.pro.core.SdkCore.getInstance().getStorage().addListener(wrapper);
    }


    /**
     * 检查指定类型的广告是否已就绪。
     *
     * @param placeType 广告列表类型。
     * @return 如果广告已就绪，返回 true；否则返回 false。
     */
    public boolean HadCache(int placeType) {

        boolean isReady = AdManager.getInstance().getLoader(placeType).hasCachedAd();

        DebugLog.logInfo(TAG, EIe.EIe("") + placeType + " " + isReady);

        return isReady;
    }


    /**
     * 判断指定名称对应的功能或条件是否启用。
     *
     * @param name 要检查的名称，未知名称返回 false
     * @return 如果指定的名称对应的功能或条件已启用，返回 true；否则返回 false。
     */
    public synchronized boolean Is(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        boolean result = false;
        if (name.equalsIgnoreCase(EIe.EIe(""))) {
            result = NetworkUtil.isNetworkAvailable(getContext());

        } else if (name.equalsIgnoreCase(EIe.EIe(""))) {
            result = AppLifecycleManager.getInstance().isReady();

        } else if (name.equalsIgnoreCase(EIe.EIe(""))) {
            result = PackageInfoUtils.isDebuggable(getContext());

        } else if (name.equalsIgnoreCase(EIe.EIe(""))) {
            result = com.im.pro.core.SdkCore.getInstance().getStorage().isSynced();
        } else if (name.equalsIgnoreCase(EIe.EIe(""))) {
            // 注意：这里使用了 try-catch 捕获可能的异常
            try {
                result = com.posdk.android.PoSdk.isEnabled();
            } catch (Throwable e) {
                // 静默捕获异常，确保不会因为异常影响程序运行

            }
        } else if (name.equalsIgnoreCase(EIe.EIe(""))) {
            result = ActionHelper.isSupported(getContext());
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + name + EIe.EIe("") + result);
        return result;
    }


    /**
     * 在主线程执行指定的跳转操作
     *
     * @param action 操作类型，不能为空
     * @param param  操作参数，为null时按空字符串处理
     */
    public void Jump(String action, String param) {
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // 如果参数为null，则使用空字符串
        String value = param == null ? "" : param;


        DebugLog.logInfo(TAG, EIe.EIe("") + action + EIe.EIe("") + value);

        MainThreadRunner.runOnMainThread(() -> handleAction(action, value, param));
    }


    /**
     * 加载并展示广告的方法
     *
     * @param placeType 广告位的类型标识符，用于区分不同业务位
     * @param value     广告参数字符串，通常以JSON格式传递
     * @param listener  广告事件监听器，用于接收广告生命周期回调
     * @return boolean  如果广告已加载并立即展示则返回true，否则返回false并触发异步加载
     */
    public boolean Load2ShowAd(int placeType, String value, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType);

        // 优先尝试展示本地已缓存的广告
        boolean result = ShowAd(placeType, value, listener);

        // 若无缓存广告，则主动发起加载请求
        if (!result) {
            LoadAd(placeType);
        }
        return result;
    }


    /**
     * 加载并展示一个指定广告位的横幅广告
     *
     * @param id    横幅广告位的ID，用于标识不同的广告位
     * @param value 广告相关的参数或配置信息，通常包含展示所需的自定义数据
     */
    public void Load2ShowBanner(int id, String value) {
        DebugLog.logDebug(TAG, EIe.EIe("") + id);

        if (!isActivityAlive()) {
            return;
        }

        // 延迟2秒后执行广告加载与展示逻辑
        MainThreadRunner.runDelayed(() -> loadBannerAd(id, value), 2000);
    }


    /**
     * 加载并显示奖励视频广告
     *
     * @param placeType 广告位类型标识符，用于区分不同的广告位
     * @param listener  广告事件监听器，接收广告生命周期回调
     * @param value     广告配置参数，通常为JSON格式字符串
     */
    public void Load2ShowRewardAd(int placeType, String value, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType);

        // 线程调度逻辑，确保在主线程中执行广告加载操作
        MainThreadRunner.runOnMainThread(() -> loadRewardAdInternal(placeType, listener, value));
    }


    /**
     * 请求加载指定类型的广告。
     * 该方法将广告加载请求放入主线程执行，以避免线程安全问题。
     *
     * @param placeType 广告位类型标识符，用于确定要加载哪种广告。
     */
    public void LoadAd(int placeType) {
        MainThreadRunner.runOnMainThread(() -> {
            preloadAd(placeType);
        });
    }


    /**
     * 加载指定类型的激励广告。
     * 该方法负责调度在主线程上执行广告预加载操作。
     *
     * @param adType 激励广告的类型标识符，用于指定要加载的具体广告类型。
     */
    public void LoadRewardAd(int adType) {
        DebugLog.logDebug(TAG, EIe.EIe("") + adType);
        MainThreadRunner.runOnMainThread(() -> {
            preloadRewardAd(adType);
        });
    }


    /**
     * 初始化操作的公共方法
     *
     * @param event 事件标识，用于获取对应的初始化命令
     */
    public void On(String event) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        MainThreadRunner.runOnMainThread(() -> handleInitCommand(event));
    }


    public void PostAbRequest(String value) {
        MainThreadRunner.runOnMainThread(() -> requestAbConfig(value));
    }


    public void RemoveAbListener(String event, AbListener listener) {
        SdkCore.getInstance().removeByName(event, AbListenerWrapper.create(listener, event));
    }


    public void RemoveNtpListener(NtpListener listener) {

        com.im.pro.core.SdkCore.getInstance().getStorage().removeListener(NtpListenerWrapper.lookup(listener));
    }


    /**
     * 设置横幅广告的显示或隐藏状态。
     * 该方法通过运行在主线程中，确保UI操作的线程安全性。
     *
     * @param visible 控制横幅广告的可见性，true为显示，false为隐藏。
     */
    public void SetBannerVisible(boolean visible) {
        DebugLog.logDebug(TAG, EIe.EIe("") + visible);

        try {

            MainThreadRunner.runOnMainThread(() -> {
                setBannerVisibility(visible);
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * 设置键值对配置项。
     * 根据不同的键执行相应的逻辑处理。
     *
     * @param key   配置项的键名
     * @param value 配置项的值
     */
    public void SetKeyVal(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // 如果值为null，则初始化为空字符串
        if (value == null) {
            value = "";
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + key + EIe.EIe("") + value);
        // 将字符串值转换为布尔值
        boolean boolValue = false;
        if (value.equalsIgnoreCase(EIe.EIe("")) || value.equalsIgnoreCase(EIe.EIe(""))) {
            boolValue = true;
        }

        if (key.equalsIgnoreCase(EIe.EIe(""))) {
            com.im.pro.core.SdkCoreLogger.setVerboseEnabled(boolValue);

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            com.im.pro.core.SdkCoreLogger.setDebugEnabled(boolValue);

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            setLanguage(value);

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            try {
                ShareMgr.sInstance.SetShareAppSwitch(boolValue);
            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                String currencyName = jsonObject.optString(EIe.EIe(""), "");
                double currencyRate = jsonObject.optDouble(EIe.EIe(""), 0.0);
                int digits = jsonObject.optInt(EIe.EIe(""));

                if (TextUtils.isEmpty(currencyName) || currencyRate == 0d) {
                    return;
                }

                try {
                    FissionSDKAPI.getInstance().setAppCurrency(currencyName, (float) currencyRate, digits);
                } catch (Throwable e) {
                    // 捕获所有异常，避免程序崩溃
                }

                // 无论上一步是否成功，都会调用该接口
                com.fis.api.FissionSDKAPI.getInstance().setAppCurrency(currencyName, (float) currencyRate, digits);

            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }
        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                int market = jsonObject.optInt(EIe.EIe(""));
                double oneMarket = jsonObject.optDouble(EIe.EIe(""), 0.0);
                double taskMarket = jsonObject.optDouble(EIe.EIe(""), 0.0);
                ShareMgr.sInstance.setMainGameAndBaseWithdrawThreshold(market, oneMarket, taskMarket);

            } catch (Throwable e) {

            }

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                JSONArray jsonArray = jsonObject.optJSONArray(EIe.EIe(""));

                int[] fissionGames = new int[jsonArray.length()];
                for (int i = 0; i < fissionGames.length; i++) {
                    fissionGames[i] = jsonArray.getInt(i);
                }
                com.fis.api.FissionSDKAPI.getInstance().setFissionGameWithIDs(fissionGames);
            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.applyConfig(getContext(), value);
        }
    }


    /**
     * 设置对象到指定的键值对位置。
     *
     * @param key   要设置的键名，用于标识对象在存储中的位置。
     * @param value 要设置的对象，根据 key 的不同类型进行相应的处理。
     */
    public void SetObject(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (key.equalsIgnoreCase(EIe.EIe(""))) {
            //value为空，不做任何操作
            if (null == value) {
                return;
            }

            try {
                if (value instanceof IShareCallback) {
                    ShareMgr.sInstance.AddFissionAppListener((IShareCallback) value);
                }
            } catch (Throwable throwable) {

            }

        }
    }

    /**
     * 展示广告方法
     *
     * @param placeType 广告位类型标识符，用于区分不同的广告位
     * @param value     广告数据字符串，包含广告内容和配置信息
     * @param listener  广告事件监听器，用于接收广告生命周期回调
     * @return boolean 如果广告成功展示返回true，否则返回false
     */
    public boolean ShowAd(int placeType, String value, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType);

        boolean result = false;
        try {

            AdPlacement placement = AdManager.getInstance().getLoader(placeType);
            placement.attachActivity(getActivity());
            placement.addCallback(getListenerWrapper(listener, placeType));

            result = placement.loadAd(JsonUtil.toMap(value));

        } catch (Exception e) {

            e.printStackTrace();
        }
        return result;
    }

    /**
     * 展示开屏广告
     *
     * @param placeType 广告位类型标识符，用于区分不同的业务位
     * @param value     广告参数值，包含广告相关的配置信息
     * @param listener  广告监听器，用于处理广告播放过程中的各种事件回调
     * @return boolean  如果广告成功展示则返回true，否则返回false
     */
    public boolean ShowOpenAd(int placeType, String value, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType);

        boolean result = false;
        try {

            initAdViews();

            if (null == openAdContainer) {
                DebugLog.logDebug(TAG, EIe.EIe(""));
                return false;
            }

            AdPlacement placement = AdManager.getInstance().getLoader(placeType);
            placement.attachActivity(getActivity());
            placement.attachView(openAdContainer, 0);
            placement.addCallback(getListenerWrapper(listener, placeType));

            result = placement.loadAd(JsonUtil.toMap(value));

        } catch (Exception e) {

            e.printStackTrace();
        }
        return result;
    }

    /**
     * 展示激励广告视频。
     *
     * @param placeType 广告位类型标识符，用于区分不同的激励视频位置。
     * @param value     广告参数值，通常为JSON格式的字符串，包含广告所需的相关参数。
     * @param listener  广告事件监听器，用于接收广告的加载、展示及关闭等事件回调。
     * @return boolean  返回广告是否成功展示，true表示成功，false则表示失败。
     */
    public boolean ShowRewardAd(int placeType, String value, AdListener3 listener) {
        DebugLog.logDebug(TAG, EIe.EIe("") + placeType);

        boolean result = false;
        try {
            AdPlacement placement = AdManager.getInstance().getLoader(placeType);
            placement.attachActivity(getActivity());
            placement.addCallback(getListenerWrapper(listener, placeType));

            result = placement.loadAd(JsonUtil.toMap(value));

        } catch (Exception e) {

            e.printStackTrace();
        }
        return result;
    }


    /**
     * 追踪事件数据的方法。
     *
     * @param eventType   事件类型，仅处理 512 和 513。
     * @param eventName   事件名称，描述具体发生的事件。
     * @param eventValue  事件值，包含与事件相关的具体数据，通常以键值对形式表示。
     */
    public void Track(int eventType, String eventName, String eventValue) {
        if (eventType != 512 && eventType != 513) {
            return;
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + eventName + EIe.EIe("") + eventValue);

        EventBuilder builder = EventTracker.getInstance().createEvent(eventType, eventName);

        // 解析事件值字符串为键值对映射
        Map<String, String> eventValues = JsonUtil.toMap(eventValue);

        // 如果存在事件值，则逐个添加到追踪构建器中
        if (!eventValues.isEmpty()) {
            for (Map.Entry<String, String> entry : eventValues.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                builder.put(key, value);
            }
        }

        // 发送追踪事件
        builder.send();
    }



    /**
     * 获取当前上下文的应用程序上下文
     * @return Context 当前应用程序的上下文，如果appContext已被初始化则直接返回，
     *                否则通过Activity获取应用程序上下文并赋值给appContext后返回
     */
    public Context getContext() {
        if (null != appContext) {
            return appContext;
        }

        appContext = getActivity().getApplicationContext();
        return appContext;
    }


    /**
     * 根据键获取整数值的方法
     *
     * @param key 要获取的信息对应的键名
     * @return int 根据键名返回对应的整数值，如果找不到匹配的键则返回默认值0
     */
    public int getInt(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        int result = 0;
        if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = ScreenHelper.getNotchHeight(getActivity());
        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            StorageSize mem = StorageSize.from(getContext());
            result = mem.getAvailableSize();
        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            StorageSize mem = StorageSize.from(getContext());
            result = mem.getTotalSize();
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + key + EIe.EIe("") + result);
        return result;
    }


    /**
     * 根据键名获取对应的长整型数据。
     * 根据配置开关返回本地当前毫秒数或SDK提供的时间。
     *
     * @param key 用于标识所需数据的键名字符串
     * @return 返回根据键名获取的长整型数值，若键名无效则返回0
     */
    public long getLong(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0L;
        }

        long result = 0L;
        if (key.equalsIgnoreCase(EIe.EIe(""))) {
            if (FileConfigStore.isFlagEnabled(EIe.EIe(""))) {
                DebugLog.logInfo(TAG, EIe.EIe(""));
                result = System.currentTimeMillis();

            } else {
                DebugLog.logInfo(TAG, EIe.EIe(""));
                result = com.im.pro.core.SdkCore.getInstance().getStorage().currentTimeMillis();
            }
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + key + EIe.EIe("") + result);
        return result;
    }


    /**
     * 设备信息获取的公共流程
     *
     * @param key           标识不同信息类型的键值
     * @param defaultValue  部分键使用的附加参数
     * @return              根据key返回相应的设备信息字符串
     */
    public String getString(String key, @Nullable String defaultValue) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }

        String result = "";
        if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = buildSettingsJson();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = ActionHelper.queryState(getContext());

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            AdjustReporter reporter = AdjustReporter.getInstance(getContext());
            result = reporter.getDeviceId();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            AdjustReporter reporter = AdjustReporter.getInstance(getContext());
            result = reporter.getExtraId();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = getLanguage();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = getCountryCode();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = com.im.pro.core.SdkCore.getInstance().getToken();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = getAppName();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = ActionHelper.queryEntry(getContext());

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            // 该分支直接返回结果，不输出末尾日志
            if (TextUtils.isEmpty(defaultValue)) {
                return "";
            }

            DebugLog.logInfo(TAG, EIe.EIe("") + defaultValue);

            com.im.pro.core.SdkCore core = com.im.pro.core.SdkCore.getInstance();
            JSONObject jsonObject = core.getJson(defaultValue);
            if (null != jsonObject) {
                return jsonObject.toString();
            }
            return result;

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = ActionHelper.queryInfo(getContext());

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = HeaderFactory.create(getContext()).toString();

        } else if (key.equalsIgnoreCase(EIe.EIe(""))) {
            result = AppInfo.getDetail(getContext());
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + key + EIe.EIe("") + result);
        return result;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }



    /**
     * 在Activity创建时被调用，用于初始化分享功能
     * 该方法通过ShareMgr的sInstance进行分享功能的Activity创建处理
     */
    public void onCreate() {
        try {
            ShareMgr.sInstance.OnActivityCreate(getActivity());
        } catch (Throwable e) {
            // 捕获所有异常，避免程序崩溃
        }

    }


    /**
     * 在Activity销毁时被调用，用于清理分享功能相关资源
     * 该方法确保在Activity结束时能够正确释放分享功能的相关资源
     */
    public void onDestroy() {
        try {
            ShareMgr.sInstance.OnActivityDestroy();
        } catch (Throwable e) {
            // 捕获所有异常，避免程序崩溃
        }
    }

    public void onResume() {
        if (!isActivityAlive()) {
            return;
        }

        try {

            MainThreadRunner.runOnMainThread(() -> {
                refreshBanner();
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 将本类及相关监听器接口的类名组装为JSON格式字符串
     *
     * @return String 返回包含类名信息的JSON格式字符串
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(EIe.EIe(""), AdBridge.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObject.put(EIe.EIe(""), AdListener3.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObject.put(EIe.EIe(""), AbListener.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObject.put(EIe.EIe(""), NtpListener.class.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            jsonObject.put(EIe.EIe(""), IShareCallback.class.getName());
        } catch (Throwable e) {
            // 捕获所有异常，避免程序崩溃
        }

        return jsonObject.toString();
    }


    /**
     * 处理初始化事件的不同类型指令
     *
     * @param event 初始化事件的类型标识符，不同的事件值会触发不同的初始化逻辑
     */
    private void handleInitCommand(String event) {
        if (EIe.EIe("").equalsIgnoreCase(event)) {
            DebugLog.logInfo(TAG, EIe.EIe(""));

            Activity activity = getActivity();
            AppLifecycleManager.getInstance().init(activity, AppLifecycleManager.getInstance());

        } else if (EIe.EIe("").equalsIgnoreCase(event)) {
            DebugLog.logInfo(TAG, EIe.EIe(""));

            try {
                com.posdk.android.PoSdk.start();

            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }
        } else if (EIe.EIe("").equalsIgnoreCase(event)) {
            try {
                ShareMgr.sInstance.OnGameInit();
            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }
        } else if (EIe.EIe("").equalsIgnoreCase(event)) {
            try {
                ShareMgr.sInstance.CheckShare();
            } catch (Throwable e) {
                // 捕获所有异常，避免程序崩溃
            }
        }
    }


    /**
     * 加载并显示激励广告的内部方法
     *
     * @param placeType 广告位类型标识符，用于区分不同的广告位
     * @param listener  广告事件监听器，用于接收广告生命周期回调
     * @param value     广告配置参数，通常为JSON格式字符串
     */
    private void loadRewardAdInternal(int placeType, AdListener3 listener, String value) {
        try {
            AdPlacement placement = AdManager.getInstance().getLoader(placeType);
            placement.attachActivity(getActivity());
            placement.addCallback(getListenerWrapper(listener, placeType));
            placement.load(JsonUtil.toMap(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载并展示横幅广告
     *
     * @param placeType 广告位类型标识符，用于区分不同的广告位
     * @param value     广告配置参数，通常为JSON格式的字符串，包含广告所需的配置信息
     */
    private void loadBannerAd(int placeType, String value) {
        try {

            // 初始化广告视图并检查是否成功
            initAdViews();

            if (null == bannerParent || null == bannerContainer) {
                DebugLog.logDebug(TAG, EIe.EIe(""));
                return;
            }

            // 获取广告加载器实例
            AdPlacement placement = AdManager.getInstance().getLoader(placeType);

            // 配置广告加载器的活动和视图
            placement.attachActivity(getActivity());
            placement.attachView(bannerContainer, R.layout.ads_business_banner_layout);

            placement.load(JsonUtil.toMap(value));

            bannerAd = placement;
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * 根据广告监听器获取或创建广告监听的包装对象
     *
     * @param listener  广告监听器实例，用于处理广告相关事件
     * @param placeType 广告位类型标识符，用于区分不同的广告位
     * @return AdListenerWrapper 返回封装好的广告监听器包装对象
     */
    private AdListenerWrapper getListenerWrapper(AdListener3 listener, int placeType) {
        HashMap<Integer, AdListenerWrapper> wrappers = adListenerMap.get(listener);
        if (null == wrappers) {
            wrappers = new HashMap<>();
            adListenerMap.put(listener, wrappers);
        }
        AdListenerWrapper wrapper = wrappers.get(placeType);
        if (null == wrapper) {
            wrapper = AdListenerWrapper.create(listener, placeType);
            wrappers.put(placeType, wrapper);
        }

        DebugLog.logDebug(TAG, EIe.EIe("") + placeType + EIe.EIe("") + wrapper.hashCode());

        return wrapper;
    }


    /**
     * 处理AB请求
     * 通过SDK核心组件查找事件对应的编号并提交
     *
     * @param event 需要处理的事件
     */
    private static void requestAbConfig(String event) {
        // 获取SDK核心实例并查找对应的编号
        SdkCore sdkCore = SdkCore.getInstance();
        int code = sdkCore.lookupCode(event);

        // 使用获取到的编号发送通知
        SdkCore.getInstance().postNotify(code);
    }


    /**
     * 根据传入的标志设置横幅广告的可见性和状态
     *
     * @param flag 控制横幅广告显示或隐藏的布尔标志
     *             true表示显示横幅广告，false表示隐藏横幅广告
     */
    private void setBannerVisibility(boolean flag) {
        if (null != bannerParent) {
            // 根据标志位设置横幅容器的可见性
            bannerParent.setVisibility(flag ? View.VISIBLE : View.GONE);

            // 如果横幅容器可见且有效，则尝试刷新广告内容
            if (null != bannerParent && null != bannerContainer && bannerParent.getVisibility() == View.VISIBLE) {
                // 检查广告是否存在、已准备好且未在展示中
                if (null != bannerAd && bannerAd.hasCachedAd() && !bannerAd.isShowing()) {
                    bannerAd.attachActivity(getActivity());
                    bannerAd.attachView(bannerContainer, R.layout.ads_business_banner_layout);
                    bannerAd.show();
                }
            }
        }
    }

    /**
     * 预加载广告的方法
     *
     * @param placeType 广告位类型标识符，用于确定要预加载的广告类型
     */
    private void preloadRewardAd(int placeType) {
        try {
            // 通过广告管理器获取指定类型的广告加载器
            AdPlacement placement = AdManager.getInstance().getLoader(placeType);

            // 绑定当前Activity到广告加载器
            placement.attachActivity(getActivity());

            // 触发广告加载器处理广告状态
            placement.handleState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 将广告页点击事件转交给对应的广告加载器
     * 该方法会输出日志并把解析后的参数传给广告加载器
     *
     * @param placeType 广告位ID，用于标识具体的广告位置或类型
     * @param value     包含请求事件相关信息的字符串，通常为JSON格式
     */
    private static void loadAdWithParams(int placeType, String value) {
        DebugLog.logInfo(TAG, EIe.EIe("") + placeType);
        AdManager.getInstance().getLoader(placeType).sendEvent(JsonUtil.toMap(value));
    }


    /**
     * 根据传入的操作类型和相关参数执行相应的操作
     *
     * @param action 操作类型字符串，用于确定要执行的具体操作
     * @param key    与操作相关的参数，null时为空字符串
     * @param value  调用方传入的原始参数，可能为null
     */
    private void handleAction(String action, String key, String value) {
        if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.openTarget(getContext(), key);

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.openPage(getContext(), key);

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.openEntry(getContext(), key);

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.openDefault(getContext());

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.sendEmail(getContext(), value);

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            try {
                int position = Integer.valueOf(key);
                ShareMgr.sInstance.EnterShare(position);
            } catch (Throwable t) {
            }

        } else if (action.equalsIgnoreCase(EIe.EIe(""))) {
            ActionHelper.performAction(getContext());
        }
    }


    /**
     * 获取应用程序的名称方法
     *
     * @return String 返回应用程序的名称，如果发生异常则返回空字符串
     */
    private String getAppName() {
        try {
            // 获取当前上下文的包管理器并获取包信息
            int labelRes = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).applicationInfo.labelRes;
            // 根据标签资源ID获取应用程序名称字符串
            return getContext().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 将非空的值交给AppLocaleManager处理，并输出日志
     *
     * @param languageTag   要处理的值
     */
    private void setLanguage(String languageTag) {
        if (!StringUtil.isEmpty(languageTag)) {
            try {
                AppLocaleManager.getInstance().updateLocale(getContext(), languageTag);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        DebugLog.logInfo(TAG, EIe.EIe("") + languageTag);
    }
}
