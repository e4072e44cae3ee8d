package unnamed;

/**
 * Holds nothing and serves only as a type.
 */
public class AdContext {
}
