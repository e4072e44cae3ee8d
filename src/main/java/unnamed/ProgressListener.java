package unnamed;

public interface ProgressListener {
    void onProgress(long time);
}
