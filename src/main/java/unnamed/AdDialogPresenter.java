package unnamed;

/** The presenter of a placement whose config sets the matching mode; it works as BasePresenter. */
public class AdDialogPresenter extends BasePresenter {

    public AdDialogPresenter(AdPlacement loader) {
        super(loader);
    }
}
