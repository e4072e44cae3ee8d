package unnamed;

import android.app.Activity;

import com.im.fox.ad.style.Style;

import java.util.Set;

public class SessionConfig {
    /**
     * The key stays fixed; update re-reads the config item stored under this key.
     */
    public final int key;
    public int priority;
    public ConfigItem config;
    public final Options options = new Options();
    public final Settings settings = new Settings();
    public final StyleHolder styleHolder = new StyleHolder();
    public final Exposure exposure = new Exposure();
    private Activity activity;

    public static class Options {
        public int retryLimit;
        public int maxRetry;
    }

    public static class Settings {
        public int sizeType;
        public int layoutType;
    }

    /** The styles the placement allows (null: every style). */
    public static class StyleHolder {
        public Set<Style> styles;
        public boolean primaryStyle;
        public boolean secondaryStyle;
        public boolean tertiaryStyle;
    }

    /** After how many visible exposure checks a shown banner is reloaded (0 or less: never). */
    public static class Exposure {
        /**
         * Filled from item.bannerRefreshSeconds in apply.
         */
        int threshold;

        public int getExposureThreshold() {
            return threshold;
        }
    }

    public SessionConfig(ConfigItem item) {
        this.key = item.id;
        apply(item);
    }

    private void apply(ConfigItem item) {
        this.config = item;
        this.priority = item.priority;
        this.styleHolder.styles = item.whitelistStyles;
        // All four fields are reassigned together, so a refresh never mixes an old item with a new
        // one.
        this.exposure.threshold = item.bannerRefreshSeconds;
    }

    public void update() {
        ConfigItem item = ConfigCache.getInstance().get(key);
        // When the cache has no item for the key, the current config stays.
        if (item != null) {
            apply(item);
        }
    }

    public boolean isEnabled() {
        return config.isEnabled();
    }

    public boolean isReady() {
        // Ready means the same as enabled.
        return isEnabled();
    }

    /** The placement config has no consent setting: ads are always allowed. */
    public boolean isConsentGiven() {
        return true;
    }

    public boolean allows(Style style) {
        // The whitelist, when set, is checked first; the blacklist then still applies.
        if (styleHolder.styles != null && !styleHolder.styles.contains(style)) {
            return false;
        }
        return config.blacklistStyles == null || !config.blacklistStyles.contains(style);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
