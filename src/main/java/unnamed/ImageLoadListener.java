package unnamed;

/** The listener AdMediaView adds to its image view's ImageLoader. */
public interface ImageLoadListener extends AdEventListener2 {
}
