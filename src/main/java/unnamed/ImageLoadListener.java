package unnamed;

/**
 * Adds no methods to BitmapLoadCallback.
 */
public interface ImageLoadListener extends BitmapLoadCallback {
}
