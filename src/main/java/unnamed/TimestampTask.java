package unnamed;

/** The presenter a placement gets when its config sets the matching mode; it works as BasePresenter. */
public class TimestampTask extends BasePresenter {

    public TimestampTask(AdPlacement loader) {
        super(loader);
    }
}
