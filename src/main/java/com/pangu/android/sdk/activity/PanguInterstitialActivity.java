package com.pangu.android.sdk.activity;

public class PanguInterstitialActivity extends PanguPlayerActivity {
    /**
     * Interstitials show the close button at once and allow back before the end.
     */
    @Override
    protected boolean closableBeforeEnd() {
        return true;
    }
}
