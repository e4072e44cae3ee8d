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

public class AdColonyInterstitialAdapter extends AdColonyAdapter
{
    private boolean rewardGranted = false;

    private void loadNext()
    {
        if (!rewardGranted)
        {
            rewardGranted = true;
            AdExtras cs = new AdExtras();
            cs.setMessage(null);
            onError(cs);
        }
    }

    @Override
    protected void loadAd()
    {
        if (TextUtils.isEmpty(AdConfig3.getUnitId()))
        {
            onLoadFailed(AdStringDecoder.decode(""));
            return;
        }

        AdColonyInterstitialListener listener = new AdColonyInterstitialListener()
        {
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

                AdResultWrapper p = new AdResultWrapper(adColonyInterstitial);
                p.setAdapter(AdColonyInterstitialAdapter.this);
                p.setPlacementId(placementId);
                p.setAdConfig(adConfig);

                onAdLoaded(p);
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

                onLoadFailed(AdStringDecoder.decode(""));

                AdColony.removeRewardListener();
            }

            @Override
            public void onExpiring(AdColonyInterstitial adColonyInterstitial)
            {
                notifyExpiring(AdStringDecoder.decode(""));
                if (AdColonyInterstitialAdapter.this.started.get())
                {
                    reloadAd(AdStringDecoder.decode(""));
                }
            }

            @Override
            public void onOpened(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                onAdOpened();
            }

            @Override
            public void onClicked(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                onAdClicked();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad)
            {
                DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + ad.getZoneID());
                loadNext();
                onAdDismissed();
            }


        };

        AdColonyRewardListener rewardListener = this::onRewardReceived;

        AdColonyAppOptions options = new AdColonyAppOptions();
        options.setAppOrientation(0);
        AdColony.setAppOptions(options);

        AdColony.setRewardListener(rewardListener);
        AdColony.requestInterstitial(placementId, listener);
    }

    private void onRewardReceived(AdColonyReward reward)
    {
        DebugLog.logWarn(AdStringDecoder.decode(""), AdStringDecoder.decode("") + reward.getZoneID());
        this.loadNext();
    }

}
