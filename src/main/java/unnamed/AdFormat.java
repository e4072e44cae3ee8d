package unnamed;

public enum AdFormat {
    INTERSTITIAL,
    REWARDS_VIDEO,
    BANNER,
    SPLASH
}
