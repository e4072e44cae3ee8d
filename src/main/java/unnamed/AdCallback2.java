package unnamed;

public interface AdCallback2 {
    void onAdLoaded(AdSession session);

    void onAdFailed(AdSession session, AdExtras extras);

    void onAdRewarded(AdSession session, AdError2 error);

    void onAdClicked(AdSession session);

    void onRewardVerified(AdError2 error);

    void onAdClosed(AdSession session);

    void onAdImpression(AdSession session);
}
