package unnamed;

/**
 * The analytic host's Scheduler.
 */
public class DefaultScheduler extends Scheduler {
    private final AppHost host;

    public DefaultScheduler(AppHost host) {
        this.host = host;
    }
}
