package unnamed;

/** The presenter a placement gets when its config sets the matching mode; it works as BasePresenter. */
public class TimerPresenter extends BasePresenter {

    public TimerPresenter(AdPlacement loader) {
        super(loader);
    }
}
