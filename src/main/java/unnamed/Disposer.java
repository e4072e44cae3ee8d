package unnamed;

public class Disposer {

    /**
     * Only BaseAdLoader targets are handled; anything else, including null, is ignored.
     */
    public static void dispose(Object target) {
        if (target instanceof BaseAdLoader) {
            BaseAdLoader loader = (BaseAdLoader) target;
            if (loader.handler != null) {
                // Drop the queued run and the listeners so nothing fires after disposal.
                loader.handler.removeCallbacks(loader);
            }
            loader.callback = null;
            loader.loadListener = null;
        }
    }
}
