package unnamed;

public interface AdLoadListener {
    /**
     * Called after the loaded ad has been stored on its wrapper.
     */
    void onAdLoaded();
}
