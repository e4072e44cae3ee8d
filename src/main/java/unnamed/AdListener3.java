package unnamed;

/** The game's ad listener: the C# side implements it and hands it to AdBridge. */
public interface AdListener3 {
    /**
     * Each event names the placement by its type number.
     */
    void OnAdLoaded(int placeType);

    void OnAdFailed(int placeType, String error);

    void OnAdShow(int placeType);

    void OnAdClick(int placeType);

    void OnAdReward(int placeType);

    void OnAdClose(int placeType);
}
