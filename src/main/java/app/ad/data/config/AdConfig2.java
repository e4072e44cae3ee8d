package app.ad.data.config;

/**
 * How the end card (EcAdView) lays out an ad: the size of its cover image.
 */
public class AdConfig2 {
    public ImageSize imageSize;

    public AdConfig2(ImageSize imageSize) {
        this.imageSize = imageSize;
    }
}
