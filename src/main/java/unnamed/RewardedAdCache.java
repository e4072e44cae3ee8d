package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A first-in, first-out store of loaded rewarded ads.
 */
public class RewardedAdCache {
    private final Deque<RewardedAd> ads = new ArrayDeque<>();

    public synchronized void store(RewardedAd rewardedAd) {
        ads.addLast(rewardedAd);
    }

    public synchronized RewardedAd take() {
        // Returns null when no ad is stored.
        return ads.pollFirst();
    }
}
