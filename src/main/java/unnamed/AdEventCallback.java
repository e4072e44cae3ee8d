package unnamed;

/** The ad events of a placement, up to the game: onAdLoadFailed when no ad came, onAdImpression the show. */
public interface AdEventCallback {
    void onAdLoaded(AdSession session);

    void onAdShowFailed(AdSession session, AdError2 error);

    void onAdRewarded(AdSession session, AdExtras extras);

    void onAdClicked(AdSession session);

    /**
     * The only event that carries no session, just the error.
     */
    void onAdLoadFailed(AdError2 error);

    void onAdClosed(AdSession session);

    void onAdImpression(AdSession session);
}
