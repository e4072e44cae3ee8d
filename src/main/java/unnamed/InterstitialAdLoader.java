package unnamed;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.melbelio.im.ad.AdStringDecoder;

public class InterstitialAdLoader extends AdNetworkLoader {

  private boolean adLoaded;

  @Override
  protected void buildRequest() {
    AppLovinSdkSettings setting = new AppLovinSdkSettings(getContext());
    setting.setVerboseLogging(DebugLog.isEnabled());

    AppLovinSdk sdk = AppLovinSdk.getInstance(appConfig.getSdkKey(), setting, getContext());
    AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, getContext());

    AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
      @Override
      public void adDisplayed(AppLovinAd ad) {
        logDebug(AdStringDecoder.decode(""));
        onPlayStart();
      }

      @Override
      public void adHidden(AppLovinAd ad) {
        logDebug(AdStringDecoder.decode(""));
        handleClose();
      }
    };

    AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
      @Override
      public void adClicked(AppLovinAd ad) {
        logDebug(AdStringDecoder.decode(""));
        handleClick();
      }
    };

    AppLovinAdVideoPlaybackListener videoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
      @Override
      public void videoPlaybackBegan(AppLovinAd ad) {
        logDebug(AdStringDecoder.decode(""));
      }

      @Override
      public void videoPlaybackEnded(AppLovinAd ad, double percentWatched, boolean fullyWatched) {
        logDebug(AdStringDecoder.decode(""));
      }
    };

    dialog.setAdDisplayListener(displayListener);
    dialog.setAdClickListener(clickListener);
    dialog.setAdVideoPlaybackListener(videoPlaybackListener);

    final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
      @Override
      public void adReceived(AppLovinAd ad) {
        if (adLoaded) {
          return;
        }
        logDebug(AdStringDecoder.decode(""));
        adLoaded = true;

        AppLovinInterstitialWrapper wrapper = new AppLovinInterstitialWrapper(dialog);
        wrapper.loadedAd = ad;
        wrapper.dialog = dialog;
        wrapper.displayListener = displayListener;
        wrapper.videoPlaybackListener = videoPlaybackListener;
        wrapper.clickListener = clickListener;
        wrapper.withPlacementId(placementId);
        wrapper.withStyle(style);

        onLoaded(wrapper);
      }

      @Override
      public void failedToReceiveAd(int code) {
        if (adLoaded) {
          return;
        }
        logDebug(AdStringDecoder.decode(""));
        adLoaded = true;
        String error = AdStringDecoder.decode("") + code;
        fail(error);
      }
    };

    if (placementId.length() > 3) {
      AppLovinSdk.getInstance(getContext()).getAdService().loadNextAdForZoneId(placementId,
          listener);
    } else {
      AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,
          listener);
    }
  }
}
