package unnamed;

/**
 * The common type of ad listeners held in config sources and extended by BaseListener.
 */
public interface AdListener2 {
}
