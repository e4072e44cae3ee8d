package unnamed;

/***
 * builder of an ad wrapper view's frame, kept on the wrapper
 */
public interface FrameBuilder {
}
