package unnamed;

/** The presenter a placement gets when its config sets the matching mode; it works as BasePresenter. */
public class TimestampPresenter extends BasePresenter {

    public TimestampPresenter(AdPlacement loader) {
        super(loader);
    }
}
