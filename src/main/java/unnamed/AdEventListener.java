package unnamed;

/** Hears an AnyThink interstitial held by AtInterstitialWrapper (which takes one and keeps none). */
public interface AdEventListener {
}
