package unnamed;

public interface Refreshable {
    void onResult(boolean success, String message);
}
