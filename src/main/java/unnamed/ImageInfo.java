package unnamed;

public final class ImageInfo {

  public final String url;

  /**
   * The URL is stored as given, with no null or format check.
   */
  ImageInfo(String url) {
    this.url = url;
  }
}
