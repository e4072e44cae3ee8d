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

public class SplashAdLoader extends AnyThinkBaseLoader {

    @Override
    protected void buildRequest() {
        RequestActivity.Callback callback = new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                showSplash(activity);
            }

            @Override
            public void onFailed() {
                String reason = AdStringDecoder.decode("");
                fail(reason);
            }
        };

        Activity activity = getActivity();
        if (null == activity) {
            RequestActivity.start(getContext(), callback);
        } else {
            callback.onReady(activity);
        }
    }

    private void showSplash(Activity activity) {
        SplashAdData splashData = new SplashAdData();

        ATSplashAdListener listener = new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                AbstractAdRequest<SplashAdData> result = new SplashAdRequest(splashData);
                result.withPlacementId(placementId);
                result.withStyle(Style.topon_splash);
                SplashAdLoader.this.onLoaded(result);
            }

            @Override
            public void onNoAdError(AdError adError) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adError.getDesc());
                fail(adError.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                onPlayStart();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                handleClick();
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd atSplashEyeAd) {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                handleClose();
                splashData.release();
            }

            @Override
            public void onAdLoadTimeout() {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode(""));
                fail(AdStringDecoder.decode(""));
            }
        };

        ATSplashAd splash = new ATSplashAd(activity, placementId, listener);
        splashData.setAd(splash);
        splashData.setActivity(activity);
        splashData.setLoader(this);
        splash.loadAd();
    }
}
