package unnamed;

/**
 * The format of an ad unit in an AdConfig.
 */
public enum AdFormat2 {
    INTERSTITIAL,
    REWARDS_VIDEO,
    BANNER,
    SPLASH
}
