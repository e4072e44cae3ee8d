package unnamed;

public class DefaultScheduler extends Scheduler {
    private final AppHost host;

    /**
     * Keeps the host; nothing is overridden from Scheduler.
     */
    public DefaultScheduler(AppHost host) {
        this.host = host;
    }
}
