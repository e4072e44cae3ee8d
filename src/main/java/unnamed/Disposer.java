package unnamed;

/**
 * Disposes of what a network loader holds: its pending timeout and the listeners it reports to.
 */
public class Disposer {

    public static void dispose(Object target) {
        if (target instanceof BaseAdLoader) {
            BaseAdLoader loader = (BaseAdLoader) target;
            if (loader.handler != null) {
                loader.handler.removeCallbacks(loader);
            }
            loader.callback = null;
            loader.loadListener = null;
        }
    }
}
