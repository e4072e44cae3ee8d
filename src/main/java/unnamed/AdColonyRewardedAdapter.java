package unnamed;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.melbelio.im.ad.AdStringDecoder;

/**
 * description：激励视频广告的Adapter
 */

public class AdColonyRewardedAdapter extends AdColonyAdapter
{
    /**
     * Lets handleReward run at most once per adapter, whichever comes first: the reward callback
     * or the close.
     */
    private boolean rewardGranted = false;

    private void grantReward()
    {
        if (!rewardGranted)
        {
            rewardGranted = true;
            AdExtras extras = new AdExtras();
            extras.setData(null);
            handleReward(extras);
        }
    }

    @Override
    protected void buildRequest()
    {
        // Without a zone id no request is made, and the load fails at once.
        if (TextUtils.isEmpty(getUnitId()))
        {
            fail(AdStringDecoder.decode(""));
            return;
        }

        AdColonyInterstitialListener listener = new AdColonyInterstitialListener()
        {
            // This flag is per request. Only the first fill or no-fill counts; any later one is
            // logged and dropped.
            boolean requested = false;

            @Override
            public void onRequestFilled(final AdColonyInterstitial adColonyInterstitial)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + adColonyInterstitial.getZoneID());

                if (requested)
                {
                    return;
                }

                requested = true;

                AdColonyLoadedAd p = new AdColonyLoadedAd(adColonyInterstitial);
                p.setHost(AdColonyRewardedAdapter.this);
                p.withPlacementId(placementId);
                p.withStyle(style);

                onLoaded(p);
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + zone.getZoneID());

                if (requested)
                {
                    return;
                }

                requested = true;

                fail(AdStringDecoder.decode(""));

                // On a no-fill, the app-wide reward listener set below is removed.
                AdColony.removeRewardListener();
            }

            @Override
            public void onExpiring(AdColonyInterstitial adColonyInterstitial)
            {
                logDebug(AdStringDecoder.decode(""));
                // Expiry fails the load only once started is set. Before that it is only logged.
                if (AdColonyRewardedAdapter.this.started.get())
                {
                    fail(AdStringDecoder.decode(""));
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                onPlayStart();
            }

            @Override
            public void onClicked(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                handleClick();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                // Every close also grants the reward if it hasn't been granted yet, then reports
                // the close.
                grantReward();
                handleClose();
            }


        };

        AdColonyRewardListener rewardListener = this::onRewardReceived;

        AdColonyAppOptions options = new AdColonyAppOptions();
        options.setAppOrientation(0);
        AdColony.setAppOptions(options);

        // AdColony keeps one reward listener for the whole app, so setting it here replaces any
        // earlier one.
        AdColony.setRewardListener(rewardListener);
        AdColony.requestInterstitial(placementId, listener);
    }

    private void onRewardReceived(AdColonyReward reward)
    {
        DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + reward.getZoneID());
        // Because the listener is app-wide, rewards for other zones are ignored.
        if (placementId.equals(reward.getZoneID()))
        {
            this.grantReward();
        }
    }

}
