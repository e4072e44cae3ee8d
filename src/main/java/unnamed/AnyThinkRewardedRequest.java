package unnamed;

public class AnyThinkRewardedRequest extends AbstractAdRequest<RewardVideoWrapper> {

    public AnyThinkRewardedRequest(RewardVideoWrapper ad) {
        super(ad);
    }

    @Override
    public void showAd() {
        ad.show();
    }

    @Override
    public void clearState() {
        // Closes the resource before the base state is cleared, skipping it when none is held.
        if (ad != null) {
            ad.close();
        }
        super.clearState();
    }
}
