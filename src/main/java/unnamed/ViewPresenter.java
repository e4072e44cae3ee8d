package unnamed;

public class ViewPresenter extends AbstractAdRequest<AdViewHolder> {

    public ViewPresenter(AdViewHolder ad) {
        super(ad);
        adHandler = new ViewState();
    }

    @Override
    public void clearState() {
        if (this.ad != null) this.ad.release();
        super.clearState();
    }
}
