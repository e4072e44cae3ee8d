package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.im.fox.ad.style.Style;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The ad networks' keys, app ids and placement ids from the bundled ad config, by style source id. */
public class AdNetworkConfig {
    /**
     * Built once from the config, which is not read again afterwards.
     */
    private static volatile AdNetworkConfig instance;

    String sdkKey = "";
    String bigoAppId = "";
    final Map<Integer, String> appIds = new HashMap<>();
    final Map<Integer, String> appKeys = new HashMap<>();
    JSONObject placements = new JSONObject();

    private AdNetworkConfig() {
        JSONObject root = ConfigCache.loadConfig();
        // With no config, every id stays empty and placements stays an empty object, so the
        // getters return "".
        if (root == null) {
            return;
        }
        JSONObject styleData = root.optJSONObject(AdFileStorage.Keys.styleDataKey);
        // placements is replaced only when style_data holds a placements object.
        if (styleData != null && styleData.optJSONObject(AdFileStorage.Keys.placementKey) != null) {
            placements = styleData.optJSONObject(AdFileStorage.Keys.placementKey);
        }
        JSONObject networks = root.optJSONObject("networks");
        if (networks == null) {
            return;
        }
        sdkKey = networks.optString("applovin_sdk_key", sdkKey);
        bigoAppId = networks.optString("bigo_app_id", bigoAppId);
        // Each style with a section under networks files its app id and key by source id. Styles
        // sharing a source id overwrite each other in enum order, and the last one wins.
        for (Style style : Style.values()) {
            JSONObject network = networks.optJSONObject(style.getName());
            if (network != null) {
                // A missing app_id or app_key is stored as an empty string.
                appIds.put(style.getSourceId(), network.optString("app_id"));
                appKeys.put(style.getSourceId(), network.optString("app_key"));
            }
        }
    }

    public static AdNetworkConfig getInstance() {
        if (instance == null) {
            synchronized (AdNetworkConfig.class) {
                if (instance == null) {
                    instance = new AdNetworkConfig();
                }
            }
        }
        return instance;
    }

    public static String getSdkKey() {
        return getInstance().sdkKey;
    }

    public static String getBigoAppId() {
        return getInstance().bigoAppId;
    }

    public static Application getApplication() {
        // Null before AdManager.init has run.
        return (Application) AdManager.getContext();
    }

    public static Context getContext() {
        return AdManager.getContext();
    }

    public static Activity getActivityContext() {
        return AppLifecycleManager.getInstance().currentActivity;
    }

    public static String getBrand() {
        return ScreenHelper.getBrand();
    }

    public String getAppId(int network) {
        String id = appIds.get(network);
        return id == null ? "" : id;
    }

    public String getAppKey(int network) {
        String key = appKeys.get(network);
        return key == null ? "" : key;
    }

    public String getPlacementId(String key) {
        return placements.optString(key);
    }

    /** The network placement id of {@code style}, filed the way the placement config files it. */
    public String getPlacementId(Style style) {
        // For example, a style named x is looked up as "x_placement". The result is empty when
        // absent.
        return getPlacementId(style.getName() + "_placement");
    }
}
