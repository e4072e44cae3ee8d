package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The rewarded ads loaded for SCAR (RewardedAdWrapper stores each one), oldest first, until they are taken to be shown.
 */
public class RewardedAdCache {
    private final Deque<RewardedAd> ads = new ArrayDeque<>();

    public synchronized void store(RewardedAd rewardedAd) {
        ads.addLast(rewardedAd);
    }

    /** The oldest stored ad, removed from the cache; null when none is stored. */
    public synchronized RewardedAd take() {
        return ads.pollFirst();
    }
}
