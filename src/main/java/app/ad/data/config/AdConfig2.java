package app.ad.data.config;

/** The end card's (EcAdView's) layout: the size of its cover image. */
public class AdConfig2 {
    public ImageSize imageSize;

    public AdConfig2(ImageSize imageSize) {
        this.imageSize = imageSize;
    }
}
