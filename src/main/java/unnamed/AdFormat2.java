package unnamed;

public enum AdFormat2 {
    INTERSTITIAL,
    REWARDS_VIDEO,
    BANNER,
    SPLASH
}
