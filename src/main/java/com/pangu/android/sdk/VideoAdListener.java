package com.pangu.android.sdk;

/** A rewarded ad's listener; the video's completion earns the reward. */
public interface VideoAdListener extends AdListener {
    void onVideoStart(PanguAd ad);

    /**
     * Keep the capital O: implementers override this exact name.
     */
    void OnVideoComplete(PanguAd ad);
}
