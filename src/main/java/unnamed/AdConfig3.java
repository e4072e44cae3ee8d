package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.im.fox.ad.style.Style;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ad networks' settings from the bundled ad config: the AppLovin SDK key, the Bigo app id, each network's app
 * id and app key (by the network's style source id) and the networks' placement ids; and the contexts the
 * network SDKs are started with.
 */
public class AdConfig3 {
    private static volatile AdConfig3 instance;

    String sdkKey = "";
    String bigoAppId = "";
    final Map<Integer, String> appIds = new HashMap<>();
    final Map<Integer, String> appKeys = new HashMap<>();
    JSONObject placements = new JSONObject();

    private AdConfig3() {
        JSONObject root = ConfigCache.loadConfig();
        if (root == null) {
            return;
        }
        JSONObject styleData = root.optJSONObject(StorageProvider2.Keys.styleDataKey);
        if (styleData != null && styleData.optJSONObject(StorageProvider2.Keys.placementKey) != null) {
            placements = styleData.optJSONObject(StorageProvider2.Keys.placementKey);
        }
        JSONObject networks = root.optJSONObject("networks");
        if (networks == null) {
            return;
        }
        sdkKey = networks.optString("applovin_sdk_key", sdkKey);
        bigoAppId = networks.optString("bigo_app_id", bigoAppId);
        for (Style style : Style.values()) {
            JSONObject network = networks.optJSONObject(style.getName());
            if (network != null) {
                appIds.put(style.getSourceId(), network.optString("app_id"));
                appKeys.put(style.getSourceId(), network.optString("app_key"));
            }
        }
    }

    public static AdConfig3 getInstance() {
        if (instance == null) {
            synchronized (AdConfig3.class) {
                if (instance == null) {
                    instance = new AdConfig3();
                }
            }
        }
        return instance;
    }

    /** The AppLovin SDK key (AppLovin and MAX). */
    public static String getSdkKey() {
        return getInstance().sdkKey;
    }

    public static String getBigoAppId() {
        return getInstance().bigoAppId;
    }

    public static Application getApplication() {
        return (Application) AdManager.getContext();
    }

    public static Context getContext() {
        return AdManager.getContext();
    }

    /** The app's first activity, or null before there is one. */
    public static Activity getActivityContext() {
        return AppLifecycleManager.getInstance().currentActivity;
    }

    public static String getBrand() {
        return ScreenHelper.getBrand();
    }

    /** The app id of the network (a style source id), or "". */
    public String getAppId(int network) {
        String id = appIds.get(network);
        return id == null ? "" : id;
    }

    /** The app key of the network (a style source id), or "". */
    public String getAppKey(int network) {
        String key = appKeys.get(network);
        return key == null ? "" : key;
    }

    /** The network placement id filed under {@code key}, or "". */
    public String getPlacementId(String key) {
        return placements.optString(key);
    }

    /** The network placement id of {@code style}, filed the way the placement config files it. */
    public String getPlacementId(Style style) {
        return getPlacementId(style.getName() + "_placement");
    }
}
