package unnamed;

/**
 * Marks a network loader that serves a sponsored (house) ad: AdFrequencyManager lets it into a waterfall only
 * within the placement's rate, daily count and interval.
 */
public interface SponsoredAd {
}
