package unnamed;

/** The state of the app's module scope: ready once the SDK core has answered for it. */
public class StatusChecker implements StateManager {
    private volatile boolean active;
    private volatile boolean ready;

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void start() {
        active = true;
    }

    @Override
    public boolean report() {
        return ready;
    }

    @Override
    public void refresh() {
        ready = true;
    }

    @Override
    public boolean checkStatus() {
        return ready;
    }
}
