// Stand-in for IronSource demand-only (com.ironsource.mediationsdk.IronSource), answering each unit's listener on the main
// looper: a load answers ready, else failed (unit not started, no instance); a show answers opened, the reward, closed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static final Set<AD_UNIT> started = EnumSet.noneOf(AD_UNIT.class);
    private static final Set<String> loaded = new HashSet<>();
    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedListener;

    public static void initISDemandOnly(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (!TextUtils.isEmpty(appKey)) {
            for (AD_UNIT unit : adUnits) {
                started.add(unit);
            }
        }
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        post(() -> {
            // Load never asks a server here and fails only for a unit not started or an empty id;
            // IronSource can also lack fill.
            IronSourceError error = loadError(AD_UNIT.INTERSTITIAL, instanceId);
            if (error != null) {
                interstitialListener.onInterstitialAdLoadFailed(instanceId, error);
            } else {
                loaded.add("is:" + instanceId);
                interstitialListener.onInterstitialAdReady(instanceId);
            }
        });
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        post(() -> {
            IronSourceError error = loadError(AD_UNIT.REWARDED_VIDEO, instanceId);
            if (error != null) {
                rewardedListener.onRewardedVideoAdLoadFailed(instanceId, error);
            } else {
                loaded.add("rv:" + instanceId);
                rewardedListener.onRewardedVideoAdLoadSuccess(instanceId);
            }
        });
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
        post(() -> {
            if (!loaded.remove("is:" + instanceId)) {
                interstitialListener.onInterstitialAdShowFailed(instanceId, new IronSourceError(509, "no ads to show"));
                return;
            }
            // Opened and closed fire at once with nothing shown; IronSource sends closed when the
            // user dismisses the ad.
            interstitialListener.onInterstitialAdOpened(instanceId);
            interstitialListener.onInterstitialAdClosed(instanceId);
        });
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        post(() -> {
            if (!loaded.remove("rv:" + instanceId)) {
                rewardedListener.onRewardedVideoAdShowFailed(instanceId, new IronSourceError(509, "no ads to show"));
                return;
            }
            rewardedListener.onRewardedVideoAdOpened(instanceId);
            rewardedListener.onRewardedVideoAdRewarded(instanceId);
            rewardedListener.onRewardedVideoAdClosed(instanceId);
        });
    }

    private static IronSourceError loadError(AD_UNIT unit, String instanceId) {
        if (!started.contains(unit)) {
            return new IronSourceError(508, "init not called for " + unit);
        }
        if (TextUtils.isEmpty(instanceId)) {
            return new IronSourceError(509, "no fill");
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
