package app.ad.data.config;

/** The end card's (EcAdView's) layout: the size of its cover image. */
public class EcAdConfig {
    public ImageSize imageSize;

    /**
     * Stores the size as given; null is accepted.
     */
    public EcAdConfig(ImageSize imageSize) {
        this.imageSize = imageSize;
    }
}
