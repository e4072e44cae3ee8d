package unnamed;

import android.app.Activity;

import com.im.widget.ui.RequestActivity;
import com.pangu.android.sdk.PanguAd;
import com.pangu.android.sdk.VideoAdListener;

/** The own ad SDK's rewarded ads (style pangu_rewards_video); the video's completion counts as the reward. */
public class PanguRewardLoader extends SdkInitTask {
    /**
     * Loading needs an activity. If RequestActivity cannot provide one, the load fails.
     */
    @Override
    protected void buildRequest() {
        RequestActivity.start(host.getContext(), getActivity(), new RequestActivity.Callback() {
            @Override
            public void onReady(Activity activity) {
                loadAd(activity);
            }

            @Override
            public void onFailed() {
                fail("no activity to show the ad in");
            }
        });
    }

    private void loadAd(Activity activity) {
        final PanguAdAdapter adapter = new PanguAdAdapter(placementId, activity);
        adapter.addVideoListener(new VideoAdListener() {
            @Override
            public void onAdLoaded(PanguAd ad) {
                // Here this is the video listener, not the loader.
                AbstractAdRequest<PanguAdAdapter> request = new SdkAdTask(adapter, this);
                request.withPlacementId(placementId);
                request.withStyle(style);
                onLoaded(request);
            }

            @Override
            public void onAdLoadFailed(String zoneId, AdResultCode error) {
                // The failure text is the code, a space, then the message.
                fail(error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onAdShowed(PanguAd ad) {
                onPlayStart();
            }

            @Override
            public void onAdShowFailed(String zoneId, AdResultCode error) {
                handleShowError(error.getCode() + " " + error.getMessage());
            }

            @Override
            public void onAdClicked(PanguAd ad) {
                handleClick();
            }

            @Override
            public void onAdHidden(PanguAd ad) {
                handleClose();
            }

            @Override
            public void onVideoStart(PanguAd ad) {
            }

            // Video completion grants the reward with empty extras. Showing or hiding the ad does
            // not.
            @Override
            public void OnVideoComplete(PanguAd ad) {
                handleReward(new AdExtras());
            }
        });
        adapter.load();
    }
}
