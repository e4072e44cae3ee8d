package com.pangu.android.sdk.activity;

/**
 * The player of interstitial ads: the ad may be closed at any time.
 */
public class PanguInterstitialActivity extends PanguPlayerActivity {
    @Override
    protected boolean closableBeforeEnd() {
        return true;
    }
}
