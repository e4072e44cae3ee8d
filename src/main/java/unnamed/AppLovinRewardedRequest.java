package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinRewardedRequest extends AbstractAdRequest<AppLovinIncentivizedInterstitial> {
    public Context context;
    public AppLovinAdRewardListener rewardListener;
    public AppLovinAdVideoPlaybackListener playbackListener;
    public AppLovinAdDisplayListener displayListener;
    public AppLovinAdClickListener clickListener;

    public AppLovinRewardedRequest(AppLovinIncentivizedInterstitial ad) {
        super(ad);
    }

    @Override
    public void showAd() {
        ad.show(context, rewardListener, playbackListener, displayListener, clickListener);
    }
}
