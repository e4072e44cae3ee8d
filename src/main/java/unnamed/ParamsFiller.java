package unnamed;

/**
 * Marker type for fillers; it declares no methods.
 */
public interface ParamsFiller {
}
