package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdListenerHolder {

    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

    };
    private RewardedAdCallback callback = new RewardedAdCallback() {

    };

    public RewardedAdListenerHolder(RewardedAd rewardedAd, com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper unityRewardedCallback) {

    }

    public RewardedAdCallback getCallback() {
        return callback;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public void setListener(AdLoadListener listener) {

    }
}
