package unnamed;

/**
 * The seven ad events, from a network loader up to the game's listener: loaded, show failed, rewarded, clicked,
 * load failed (onRewardVerified: the placement has no ad), closed, shown (onAdImpression).
 */
public interface AdCallback2 {
    void onAdLoaded(AdSession session);

    void onAdFailed(AdSession session, AdError2 error);

    void onAdRewarded(AdSession session, AdExtras extras);

    void onAdClicked(AdSession session);

    void onRewardVerified(AdError2 error);

    void onAdClosed(AdSession session);

    void onAdImpression(AdSession session);
}
