package unnamed;

/**
 * Two outcomes: an error code or the loaded container.
 */
public interface AdResultListener {
    void onError(AdErrorCode errorCode);

    void onSuccess(AdContainer container);
}
