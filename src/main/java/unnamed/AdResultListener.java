package unnamed;

/**
 * The outcome of AdLoadTask: a slot's waterfall, or why there is none.
 */
public interface AdResultListener {
    void onError(AdErrorCode errorCode);

    void onSuccess(AdContainer container);
}
