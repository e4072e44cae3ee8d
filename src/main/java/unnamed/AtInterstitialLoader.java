package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.im.widget.ui.RequestActivity;

public class AtInterstitialLoader extends AnyThinkBaseLoader {

    @Override
    protected void buildRequest() {
        RequestActivity.start(getContext(), getActivity(), new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                loadAd(activity);
            }

            @Override
            public void onFailed() {
                fail("no activity");
            }
        });
    }

    private void loadAd(final Activity activity) {
        final ATInterstitial interstitial = new ATInterstitial(activity, placementId);
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AtInterstitialWrapper wrapper = new AtInterstitialWrapper(interstitial);
                wrapper.setActivity(activity);
                AbstractAdRequest<AtInterstitialWrapper> request = new SafeCallbackWrapper(wrapper);
                request.withPlacementId(placementId);
                request.withStyle(style);
                onLoaded(request);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                fail(adError.getCode() + " " + adError.getDesc());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                onPlayStart();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                handleClick();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                handleClose();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                handleShowError(adError.getDesc());
            }
        });
        interstitial.load();
    }
}
