package com.pangu.android.sdk;

/**
 * A rewarded ad's listener: also hears the video start and its completion, which earns the reward.
 */
public interface VideoAdListener extends AdListener {
    void onVideoStart(PanguAd ad);

    void OnVideoComplete(PanguAd ad);
}
