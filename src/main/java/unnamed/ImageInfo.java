package unnamed;

/** What an ImageLoader load came from: the image's url or path. */
public final class ImageInfo {

  public final String url;

  ImageInfo(String url) {
    this.url = url;
  }
}
