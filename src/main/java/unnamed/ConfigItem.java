package unnamed;

import static com.melbelio.im.business.StringDecoder.decode;

import android.text.TextUtils;

import com.im.fox.ad.style.Style;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigItem {

    private Set<String> keywords;

    private JSONObject config;

    public Set<Style> whitelistStyles;

    public Set<Style> blacklistStyles;

    public int allStylesPriority;

    public int facebookPriority;

    public int admobPriority;

    public int unityPriority;

    public int applovinPriority;

    public String adUnitId;

    public int priority;

    public boolean debugMode;

    public boolean showOnStart;

    @Deprecated
    public boolean legacyFlag;

    public boolean autoLoad;

    public boolean preloadEnabled;

    public int loadTimeout;

    private boolean enabled;

    public int intervalSeconds;

    public int bannerRefreshSeconds;

    public int splashTimeoutMs;

    public int rewardLimit;

    public int impressionLimit;

    public int clickLimit;

    public StyleConfig styleIds;

    public int id;

    public boolean showOnLoad;

    public boolean dialogMode;

    public boolean timestampMode;

    public boolean presenterMode;

    public ConfigItem(JSONObject config) {
        this.rewardLimit = -1;
        this.intervalSeconds = -1;
        this.loadTimeout = -1;
        this.bannerRefreshSeconds = -1;
        this.splashTimeoutMs = -1;
        this.clickLimit = 0;
        this.impressionLimit = -1;
        this.styleIds = new StyleConfig();
        if (config == null) {
            return;
        }
        this.config = config;
        this.enabled = config.optBoolean(decode(""), true);
        this.intervalSeconds = config.optInt(decode(""), -1);
        this.adUnitId = config.optString(decode(""), decode(""));
        this.rewardLimit = config.optInt(decode(""), -1);
        this.loadTimeout = config.optInt(decode(""), -1);
        this.priority = config.optInt(decode(""), this.priority);
        this.bannerRefreshSeconds = config.optInt(decode(""), this.bannerRefreshSeconds);
        this.splashTimeoutMs = config.optInt(decode(""), this.splashTimeoutMs);
        this.clickLimit = config.optInt(decode(""), this.clickLimit);
        this.impressionLimit = config.optInt(decode(""), this.impressionLimit);
        this.autoLoad = config.optBoolean(decode(""), this.autoLoad);
        this.showOnStart = config.optBoolean(decode(""), this.showOnStart);
        this.preloadEnabled = config.optBoolean(decode(""), this.preloadEnabled);
        this.allStylesPriority = config.optInt(decode(""), -1);
        this.facebookPriority = config.optInt(decode(""), -1);
        this.admobPriority = config.optInt(decode(""), -1);
        this.unityPriority = config.optInt(decode(""), -1);
        this.applovinPriority = config.optInt(decode(""), -1);
        this.debugMode = config.optBoolean(decode(""), false);
        this.id = config.optInt("id", this.id);
        this.showOnLoad = config.optBoolean("show_on_load", this.showOnLoad);
        this.dialogMode = config.optBoolean("dialog_mode", this.dialogMode);
        this.timestampMode = config.optBoolean("timestamp_mode", this.timestampMode);
        this.presenterMode = config.optBoolean("presenter_mode", this.presenterMode);

        if (config.has(decode(""))) {
            // keywords
            this.keywords = new HashSet<>();
            JSONArray kJson = config.optJSONArray(decode(""));
            if (kJson != null && kJson.length() > 0) {
                for (int i = 0; i < kJson.length(); i++) {
                    String key = kJson.optString(i, null);
                    if (!TextUtils.isEmpty(key)) {
                        this.keywords.add(key.toLowerCase());
                    }
                }
            }
        }

        if (config.has(decode(""))) {
            // whitelist styles
            this.whitelistStyles = parseStyleSet(config.optJSONArray(decode("")));
        }

        if (config.has(decode(""))) {
            // blacklist styles
            this.blacklistStyles = parseStyleSet(config.optJSONArray(decode("")));
        }

        if (config.has(decode(""))) {
            // priority styles
            applyStylePriorities(config.optJSONArray(decode("")));
        }

        fillDefaultStyles();
    }

    private Set<Style> parseStyleSet(JSONArray styleJson) {
        Set<Style> styleSet = new HashSet<>();
        if (styleJson != null && styleJson.length() > 0) {
            for (int i = 0; i < styleJson.length(); i++) {
                String styleName = styleJson.optString(i, null);
                if (!TextUtils.isEmpty(styleName)) {
                    Style style = Style.getAdStyle(styleName);
                    if (style != Style.unknown) {
                        styleSet.add(style);
                    }
                }
            }
        }
        return styleSet;

    }

    private void fillDefaultStyles() {
        Set<Style> mtgStyles = Style.getAllMtg();
        if (mtgStyles != null && mtgStyles.size() > 0) {
            for (Style style : mtgStyles) {
                this.styleIds.setDescription(style, getPlacementId(style));
            }
        }
    }

    private void applyStylePriorities(JSONArray styleJson) {
        if (styleJson != null && styleJson.length() > 0) {
            for (int i = 0; i < styleJson.length(); i++) {
                String styleName = styleJson.optString(i, null);
                if (!TextUtils.isEmpty(styleName)) {
                    Style style = Style.getAdStyle(styleName);
                    if (style != Style.unknown) {
                        this.styleIds.setTitle(style, styleName);
                        if (style.isMtg()) {
                            this.styleIds.setDescription(style, getPlacementId(style));
                        }
                    }
                }
            }
        }
        if (this.allStylesPriority > 0) {
            for (Style style : Style.values()) {
                this.styleIds.setTimeout(style, allStylesPriority);
            }
        }

        // 为所有fb广告位指定优先级
        if (this.facebookPriority > 0) {
            for (Style style : Style.getAllFb()) {
                this.styleIds.setTimeout(style, facebookPriority);
            }
        }
        // 为所有admob广告位指定优先级
        if (this.admobPriority > 0) {
            for (Style style : Style.getAllAdmob()) {
                this.styleIds.setTimeout(style, admobPriority);
            }
        }
        // 为所有unity广告位指定优先级
        if (this.unityPriority > 0) {
            for (Style style : Style.getAllUnity()) {
                this.styleIds.setTimeout(style, unityPriority);
            }
        }
        // 为所有applovin广告位指定优先级
        if (this.applovinPriority > 0) {
            for (Style style : Style.getAllApplovin()) {
                this.styleIds.setTimeout(style, applovinPriority);
            }
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isKeywordListed() {
        return (keywords != null && keywords.contains(decode("")));
    }

    public boolean isKeywordBlocked() {
        return (keywords != null && keywords.contains(decode("")));
    }

    @Deprecated
    public boolean isLegacyFlag() {
        return legacyFlag;
    }

    private String getPlacementId(Style style) {

        String styleTag = style.getName();
        JSONObject root = ConfigCache.loadConfig();
        JSONObject styleDataJson = root == null ? null : root.optJSONObject(AdFileStorage.Keys.styleDataKey);
        if (styleDataJson == null) {
            return "";
        }
        JSONObject placementJson = styleDataJson.optJSONObject(AdFileStorage.Keys.placementKey);
        if (placementJson == null) {
            return "";
        }
        String reqCode = styleTag + decode("");
        return placementJson.optString(reqCode);
    }

    public boolean isAdUnitKeywordMatched() {
        return (keywords != null && keywords.contains(decode("")));
    }

    @Override
    public String toString() {
        return decode("") + (config == null ? decode("") : config.toString());
    }

}
