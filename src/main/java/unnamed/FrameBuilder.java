package unnamed;

/**
 * Marker type with no methods.
 */
public interface FrameBuilder {
}
