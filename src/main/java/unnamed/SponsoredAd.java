package unnamed;

/** Marks a house-ad loader: AdFrequencyManager admits it only within the placement's rate, daily count and interval. */
public interface SponsoredAd {
}
