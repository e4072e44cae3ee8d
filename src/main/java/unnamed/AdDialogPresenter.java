package unnamed;

/**
 * The presenter a placement gets when its config sets the matching mode; it works as BasePresenter.
 */
public class AdDialogPresenter extends BasePresenter {

    public AdDialogPresenter(AdLoader2 loader) {
        super(loader);
    }
}
