package unnamed;

public interface StateManager {
    boolean isActive();
    boolean isCancelled();
    void start();
    boolean report();
    void refresh();
    boolean checkStatus();
}
