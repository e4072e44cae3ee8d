package app.ad.data.config;

/**
 * The size of an ad's cover image.
 */
public class ImageSize {
    public int width;
    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
