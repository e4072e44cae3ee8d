package unnamed;

public interface FileCache {
    /**
     * DiskFileCache returns false for a null path, a missing file or a zero-length file.
     */
    boolean hasFile(String path);
}
