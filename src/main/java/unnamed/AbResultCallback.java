package unnamed;

public interface AbResultCallback {

    /**
     * Receives a status code together with the boolean result.
     */
    void onResult(int code, boolean value);
}
