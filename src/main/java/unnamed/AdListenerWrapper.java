package unnamed;

/**
 * Passes one placement's events to the game's listener, dropping the session and passing only
 * placeType.
 */
public class AdListenerWrapper implements AdEventCallback {
    private final AdListener3 listener;
    private final int placeType;

    private AdListenerWrapper(AdListener3 listener, int placeType) {
        this.listener = listener;
        this.placeType = placeType;
    }

    public static AdListenerWrapper create(AdListener3 listener, int placeType) {
        return new AdListenerWrapper(listener, placeType);
    }

    @Override
    public void onAdLoaded(AdSession session) {
        listener.OnAdLoaded(placeType);
    }

    @Override
    public void onAdShowFailed(AdSession session, AdError2 error) {
        // Show failures and load failures both become OnAdFailed. The text is the error's
        // toString, for example "-1 timeout", or "null" for a null error.
        listener.OnAdFailed(placeType, String.valueOf(error));
    }

    @Override
    public void onAdRewarded(AdSession session, AdExtras extras) {
        listener.OnAdReward(placeType);
    }

    @Override
    public void onAdClicked(AdSession session) {
        listener.OnAdClick(placeType);
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
        listener.OnAdFailed(placeType, String.valueOf(error));
    }

    @Override
    public void onAdClosed(AdSession session) {
        listener.OnAdClose(placeType);
    }

    @Override
    public void onAdImpression(AdSession session) {
        // An impression is reported as OnAdShow.
        listener.OnAdShow(placeType);
    }
}
