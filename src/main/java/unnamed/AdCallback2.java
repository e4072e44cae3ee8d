package unnamed;

/** The ad events up to the game: onRewardVerified is a load failure (no ad), onAdImpression the show. */
public interface AdCallback2 {
    void onAdLoaded(AdSession session);

    void onAdFailed(AdSession session, AdError2 error);

    void onAdRewarded(AdSession session, AdExtras extras);

    void onAdClicked(AdSession session);

    void onRewardVerified(AdError2 error);

    void onAdClosed(AdSession session);

    void onAdImpression(AdSession session);
}
