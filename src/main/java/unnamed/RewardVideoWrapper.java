/*
 * Holds a rewarded video ad and the activity to show it from. show returns false when no ad is
 * held. It logs an error and returns false when no activity has been set. Otherwise it shows the
 * ad on that activity and returns true. setOptions and close do nothing.
 */
package unnamed;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.melbelio.im.ad.AdStringDecoder;

public class RewardVideoWrapper {

    Activity activity;
    ATRewardVideoAd rewardVideoAd;
    public RewardVideoWrapper(ATRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd
                = rewardVideoAd;
    }

    public void setOptions(RewardVideoAdapter adapter) {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public boolean show() {
        if (rewardVideoAd != null) {

            if (activity == null) {
                DebugLog.logError(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                return false;
            }
            rewardVideoAd.show(activity);
            return true;
        }
        return false;
    }

    public void close() {
    }
}
