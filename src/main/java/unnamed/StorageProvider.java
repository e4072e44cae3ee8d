package unnamed;

/** The analytic host's storage slot (ContextHost.getStorageProvider); nothing reads it yet. */
public interface StorageProvider {
}
