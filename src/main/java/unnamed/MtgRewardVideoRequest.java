package unnamed;

/** A loaded Mintegral rewarded video: showing it shows the handler's video, clearing it drops the handler's cache. */
public class MtgRewardVideoRequest extends AbstractAdRequest<MtgRewardVideoAd> {

    public MtgRewardVideoRequest(MtgRewardVideoAd ad) {
        super(ad);
    }

    /**
     * The boolean from show is ignored, so a missing handler only logs.
     */
    @Override
    public void showAd() {
        ad.show();
    }

    /**
     * The video cache is cleared before the base state, while the ad is still set.
     */
    @Override
    public void clearState() {
        if (ad != null) {
            ad.clearCache();
        }
        super.clearState();
    }
}
