package unnamed;

/**
 * Where the SDK keeps files by path.
 */
public interface FileCache {
    boolean hasFile(String path);
}
