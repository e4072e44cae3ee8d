package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdWrapper extends ScarAdListener {
  /**
   * The Adapter Listener from Unity.
   */
  private final com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper adapterListener;

  /**
   * The cache of rewarded ads.
   */
  private final RewardedAdCache adCache;

  /**
   * Your implementation of RewardedAdLoadCallback.
   */
  private final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
      super.onAdFailedToLoad(loadAdError);
      adapterListener.onRewardedAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
      super.onAdLoaded(rewardedAd);

      adapterListener.onRewardedAdLoaded();

      // Set the current RewardedAd callback.
      rewardedAd.setFullScreenContentCallback(fullScreenCallback);
      // Add the RewardedAd to the cache.
      adCache.store(rewardedAd);

      AdLoadListener adLoadListener = loadListener;
      if (adLoadListener != null) {
        adLoadListener.onAdLoaded();
      }
    }
  };

  /**
   * Your implementation of OnUserEarnedRewardListener.
   */
  private final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
    @Override
    public void onUserEarnedReward(@NonNull RewardItem unusedRewardItem) {
      adapterListener.onUserEarnedReward();
    }
  };

  /**
   * Your implementation of the FullScreenContentCallback.
   */
  private final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
    @Override
    public void onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent();
      adapterListener.onRewardedAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      adapterListener.onRewardedAdFailedToShow(adError.getCode(), adError.toString());
    }

    @Override
    public void onAdImpression() {
      super.onAdImpression();
      adapterListener.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
      super.onAdShowedFullScreenContent();
      adapterListener.onRewardedAdOpened();
    }
  };

  /**
   * Constructor used to create the RewardedAdWrapper.
   * It is initialized with the current adapterListener of the Unity,
   * which will be called in order to get the adapterListener callbacks.
   */
  public RewardedAdWrapper(com.unity3d.scar.adapter.common.IScarRewardedAdListenerWrapper adapterListener,
                           RewardedAdCache adCache) {
    this.adapterListener = adapterListener;
    this.adCache = adCache;
  }

  /**
   * @return The AdLoadCallback.
   */
  public RewardedAdLoadCallback getLoadCallback() {
    return loadCallback;
  }

  /**
   * @return The OnUserEarnedRewardListener.
   */
  public OnUserEarnedRewardListener getRewardListener() { return rewardListener; }


}
