package unnamed;

/**
 * An ad object kept by name in AdInstanceRegistry.
 */
public interface AdInstance {
}
