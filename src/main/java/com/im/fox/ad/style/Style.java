package com.im.fox.ad.style;

import java.util.EnumSet;
import java.util.Set;

/** One ad network with one ad format; the placement config names styles by getName(). */
public enum Style {
    /**
     * getAdStyle returns this for null or unmatched names; its source id is 0.
     */
    unknown("unknown", 0, Network.NONE, Format.NONE),
    applovin_interstitial("applovin_interstitial", 1, Network.APPLOVIN, Format.INTERSTITIAL),
    applovin_rewards_video("applovin_rewards_video", 1, Network.APPLOVIN, Format.REWARDS_VIDEO),
    max_interstitial("max_interstitial", 2, Network.MAX, Format.INTERSTITIAL),
    max_rewards_video("max_rewards_video", 2, Network.MAX, Format.REWARDS_VIDEO),
    max_banner("max_banner", 2, Network.MAX, Format.BANNER),
    adcolony_interstitial("adcolony_interstitial", 3, Network.ADCOLONY, Format.INTERSTITIAL),
    adcolony_rewards_video("adcolony_rewards_video", 3, Network.ADCOLONY, Format.REWARDS_VIDEO),
    chartboost_interstitial("chartboost_interstitial", 4, Network.CHARTBOOST, Format.INTERSTITIAL),
    ironsource_interstitial("ironsource_interstitial", 5, Network.IRONSOURCE, Format.INTERSTITIAL),
    ironsource_rewards_video("ironsource_rewards_video", 5, Network.IRONSOURCE, Format.REWARDS_VIDEO),
    vungle_rewards_video("vungle_rewards_video", 6, Network.VUNGLE, Format.REWARDS_VIDEO),
    unity_interstitial("unity_interstitial", 7, Network.UNITY, Format.INTERSTITIAL),
    unity_rewards_video("unity_rewards_video", 7, Network.UNITY, Format.REWARDS_VIDEO),
    mtg_interstitial("mtg_interstitial", 8, Network.MTG, Format.INTERSTITIAL),
    /**
     * Counted as an interstitial, so isInterstitial and getAllFull include it.
     */
    mtg_interstitial_video("mtg_interstitial_video", 8, Network.MTG, Format.INTERSTITIAL),
    mtg_rewards_video("mtg_rewards_video", 8, Network.MTG, Format.REWARDS_VIDEO),
    mtg_splash("mtg_splash", 8, Network.MTG, Format.SPLASH),
    topon_interstitial("topon_interstitial", 9, Network.TOPON, Format.INTERSTITIAL),
    topon_rewards_video("topon_rewards_video", 9, Network.TOPON, Format.REWARDS_VIDEO),
    topon_splash("topon_splash", 9, Network.TOPON, Format.SPLASH),
    pangle_interstitial("pangle_interstitial", 10, Network.PANGLE, Format.INTERSTITIAL),
    pangle_rewards_video("pangle_rewards_video", 10, Network.PANGLE, Format.REWARDS_VIDEO),
    admob_interstitial("admob_interstitial", 11, Network.ADMOB, Format.INTERSTITIAL),
    admob_rewards_video("admob_rewards_video", 11, Network.ADMOB, Format.REWARDS_VIDEO),
    fb_interstitial("fb_interstitial", 12, Network.FB, Format.INTERSTITIAL),
    fb_rewards_video("fb_rewards_video", 12, Network.FB, Format.REWARDS_VIDEO),
    bigo_interstitial("bigo_interstitial", 13, Network.BIGO, Format.INTERSTITIAL),
    bigo_banner("bigo_banner", 13, Network.BIGO, Format.BANNER),
    pangu_interstitial("pangu_interstitial", 14, Network.PANGU, Format.INTERSTITIAL),
    pangu_rewards_video("pangu_rewards_video", 14, Network.PANGU, Format.REWARDS_VIDEO);

    private enum Network { NONE, APPLOVIN, MAX, ADCOLONY, CHARTBOOST, IRONSOURCE, VUNGLE, UNITY, MTG, TOPON, PANGLE, ADMOB, FB, BIGO, PANGU }

    private enum Format { NONE, INTERSTITIAL, REWARDS_VIDEO, BANNER, SPLASH }

    private final String name;
    /**
     * Shared by every style of one network; for example, all four mtg styles have 8.
     */
    private final int sourceId;
    private final Network network;
    private final Format format;

    Style(String name, int sourceId, Network network, Format format) {
        this.name = name;
        this.sourceId = sourceId;
        this.network = network;
        this.format = format;
    }

    public String getName() {
        return name;
    }

    /** The id of the ad network the style belongs to. */
    public int getSourceId() {
        return sourceId;
    }

    public boolean isInterstitial() {
        return format == Format.INTERSTITIAL;
    }

    public boolean isRewardsVedioAd() {
        return format == Format.REWARDS_VIDEO;
    }

    public boolean isBannerAd() {
        return format == Format.BANNER;
    }

    public boolean isMtg() {
        return network == Network.MTG;
    }

    public boolean isMax() {
        return network == Network.MAX;
    }

    /**
     * True only for ironsource_interstitial; ironsource_rewards_video has its own check.
     */
    public boolean isIronsourceFull() {
        return network == Network.IRONSOURCE && format == Format.INTERSTITIAL;
    }

    public boolean isIronsourceRewardVideo() {
        return network == Network.IRONSOURCE && format == Format.REWARDS_VIDEO;
    }

    /**
     * The match ignores case and surrounding spaces, so " Max_Banner " gives max_banner. Null or
     * no match gives unknown, never null.
     */
    public static Style getAdStyle(String name) {
        if (name != null) {
            for (Style style : values()) {
                if (style.name.equalsIgnoreCase(name.trim())) {
                    return style;
                }
            }
        }
        return unknown;
    }

    /** The name of the style an ad object stands for (a Style or a style name), else unknown's name. */
    public static String getBannerName(Object ad) {
        if (ad instanceof Style) {
            return ((Style) ad).getName();
        }
        if (ad instanceof String) {
            return getAdStyle((String) ad).getName();
        }
        // Any other object, null included, maps to unknown's name.
        return unknown.getName();
    }

    /**
     * Each call builds a new EnumSet, so changing it does not affect later calls.
     */
    public static Set<Style> getAllMtg() {
        return ofNetwork(Network.MTG);
    }

    public static Set<Style> getAllFb() {
        return ofNetwork(Network.FB);
    }

    public static Set<Style> getAllAdmob() {
        return ofNetwork(Network.ADMOB);
    }

    public static Set<Style> getAllUnity() {
        return ofNetwork(Network.UNITY);
    }

    public static Set<Style> getAllApplovin() {
        return ofNetwork(Network.APPLOVIN);
    }

    /**
     * The array is in declaration order, because EnumSet iterates by ordinal.
     */
    public static Style[] getAllReward() {
        return ofFormat(Format.REWARDS_VIDEO).toArray(new Style[0]);
    }

    /** The full-screen (interstitial) styles. */
    public static Style[] getAllFull() {
        return ofFormat(Format.INTERSTITIAL).toArray(new Style[0]);
    }

    /**
     * The result keeps declaration order whatever the scan order.
     */
    private static Set<Style> ofNetwork(Network network) {
        Set<Style> set = EnumSet.noneOf(Style.class);
        for (Style style : values()) {
            if (style.network == network) {
                set.add(style);
            }
        }
        return set;
    }

    private static Set<Style> ofFormat(Format format) {
        Set<Style> set = EnumSet.noneOf(Style.class);
        for (Style style : values()) {
            if (style.format == format) {
                set.add(style);
            }
        }
        return set;
    }
}
