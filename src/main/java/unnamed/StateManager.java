package unnamed;

public interface StateManager {
    boolean isActive();
    boolean isCancelled();
    void start();
}
