package unnamed;

/** A loader of a kept ad: AdFrequencyManager admits it only within the placement's rate, daily count and interval. */
public interface CachedAd {
}
