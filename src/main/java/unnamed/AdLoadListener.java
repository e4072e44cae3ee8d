package unnamed;

/**
 * Hears that a SCAR ad (ScarAd) has loaded.
 */
public interface AdLoadListener {
    void onAdLoaded();
}
