package unnamed;

public interface AdCallback<T> {

    /**
     * Receives whether the request succeeded, along with the resulting view.
     */
    void onAdResult(boolean ok, T view);
}
