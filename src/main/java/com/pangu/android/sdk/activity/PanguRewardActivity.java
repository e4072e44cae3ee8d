package com.pangu.android.sdk.activity;

/**
 * The player of rewarded ads: the ad can be closed only once its video has ended (and the reward is earned).
 */
public class PanguRewardActivity extends PanguPlayerActivity {
    @Override
    protected boolean closableBeforeEnd() {
        return false;
    }
}
