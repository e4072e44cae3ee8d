package unnamed;

/** A loaded Mintegral rewarded video: showing it shows the handler's video, clearing it drops the handler's cache. */
public class CallbackWrapper extends AbstractAdRequest<MtgRewardVideoAd> {

    public CallbackWrapper(MtgRewardVideoAd ad) {
        super(ad);
    }

    @Override
    public void performLoad() {
        ad.show();
    }

    @Override
    public void clearState() {
        if (ad != null) {
            ad.clearCache();
        }
        super.clearState();
    }
}
