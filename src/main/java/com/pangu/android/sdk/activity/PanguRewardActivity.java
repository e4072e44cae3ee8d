package com.pangu.android.sdk.activity;

public class PanguRewardActivity extends PanguPlayerActivity {
    @Override
    protected boolean closableBeforeEnd() {
        return false;
    }
}
