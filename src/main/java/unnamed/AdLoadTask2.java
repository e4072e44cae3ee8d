package unnamed;

public class AdLoadTask2 extends AbstractAdRequest<ChartboostInterstitial> {

    AdListener4 listener;

    public AdLoadTask2(ChartboostInterstitial t) {
        super(t);
    }
    public void setListener(AdListener4 listener) {
        this.listener = listener;
    }

    @Override
    public void performLoad() {
        ad.show();
        ChartboostBaseLoader rewardView = listener;
        if (rewardView != null) {
            rewardView.refresh();
        }
        EmptyHolder.update();
    }

    @Override
    public void clearState() {
        super.clearState();
        listener = null;
    }
}
