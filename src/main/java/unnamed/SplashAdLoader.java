package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.im.fox.ad.style.Style;
import com.im.widget.ui.RequestActivity;
import com.melbelio.im.ad.AdStringDecoder;

public class SplashAdLoader extends BaseAdLoader {

    @Override
    protected void loadAd() {
        RequestActivity.Callback callback = new RequestActivity.Callback() {
            @Override
            public void onActivityReady(Activity activity) {
                showSplash(activity);
            }

            @Override
            public void onActivityUnavailable() {
                String reason = AdStringDecoder.decode("");
                onAdFailed(reason);
            }
        };

        Activity activity = getCurrentActivity();
        if (null == activity) {
            RequestActivity.start(AppContextHolder.getApplicationContext(), callback);
        } else {
            callback.onActivityReady(activity);
        }
    }

    private void showSplash(Activity activity) {
        SplashAdData ray = new SplashAdData();

        ATSplashAdListener listener = new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                AbstractAdRequest<SplashAdData> result = new SplashAdRequest(ray);
                result.withPlacementId(placementId);
                result.withStyle(Style.topon_splash);
                SplashAdLoader.this.onAdLoaded(result);
            }

            @Override
            public void onNoAdError(AdError adError) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adError.getDesc());
                onAdFailed(adError.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onAdShown();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onAdClicked();
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd atSplashEyeAd) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onAdClosed();
                ray.release();
            }

            @Override
            public void onAdLoadTimeout() {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onAdFailed(AdStringDecoder.decode(""));
            }
        };

        ATSplashAd splash = new ATSplashAd(activity, placementId, listener);
        ray.setAd(splash);
        ray.setActivity(activity);
        ray.setLoader(this);
        splash.loadAd();
    }
}
