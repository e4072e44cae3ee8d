package unnamed;

/**
 * The state an AdProvider2 reports for its placement.
 */
public interface AdMetadata {
}
