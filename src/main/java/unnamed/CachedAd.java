package unnamed;

/**
 * Marks a network loader that serves an ad kept from an earlier load: AdFrequencyManager lets it into a
 * waterfall only within the placement's rate, daily count and interval.
 */
public interface CachedAd {
}
